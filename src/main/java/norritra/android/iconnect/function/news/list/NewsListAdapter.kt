/*
 * Binds a list of NewsModel items to news_list_item rows in a RecyclerView. Each bind builds a
 * fresh NewsItemViewModel, attaches it to the row's binding and fills in the title, formatted date
 * and description. It then loads the cover image with Glide and sets the padding so that only the
 * first card gets top padding. Tapping a row opens DetailActivity for that item's id with type
 * NEWS.
 */
package norritra.android.iconnect.function.news.list

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import norritra.android.framework.glide.GlideApp
import norritra.android.framework.helper.ScreenHelper
import norritra.android.framework.helper.SimpleDateFormatHelper
import norritra.android.iconnect.R
import norritra.android.iconnect.function.detail.DetailActivity

class NewsListAdapter(var context: Context, private var news: ArrayList<NewsModel>) : RecyclerView.Adapter<NewsItemViewHolder>() {

    override fun onBindViewHolder(holder: NewsItemViewHolder?, position: Int) {
        val newsVM = NewsItemViewModel()
        val newsItem = news[position]

        holder?.binding?.viewModel = newsVM
        newsVM.title!!.set(newsItem.title)
        // timestamp must not be null; a null value throws here, before the click listener, image
        // and padding are set.
        newsVM.date!!.set(SimpleDateFormatHelper.getddMMyyy(newsItem.timestamp!!))
        newsVM.detail!!.set(newsItem.description)

        holder!!.binding!!.root!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                DetailActivity.goto_(context,newsItem.id,"",DetailActivity.TYPE.NEWS)
            }
        })

        // The image is requested at screen width by three fifths of that width, and the integer
        // division happens before the multiplication: a 1080 px width gives 1080/5*3 = 648 px.
        GlideApp.with(context)
                .load(newsItem.cover_image)
                .centerCrop()
                .override(ScreenHelper.screenWidth(context),(ScreenHelper.screenWidth(context))/5*3)
                .into(holder!!.binding!!.image!!)

        val padding = context.resources.getDimension(R.dimen.grab_xl).toInt()

        // Only the first row gets top padding, so neighbouring cards are separated by a single
        // bottom padding instead of two.
        if (position == 0){
            holder!!.binding!!.wrapper.setPadding(padding,padding,padding,padding)
        }else{
            holder!!.binding!!.wrapper.setPadding(padding,0,padding,padding)
        }
    }


    override fun getItemCount(): Int {
        return news.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): NewsItemViewHolder {
        var view = LayoutInflater.from(parent?.context).inflate(R.layout.news_list_item, parent, false)
        return NewsItemViewHolder(view)
    }

    fun setItems(news: ArrayList<NewsModel>){
        this.news = news
    }
}
