/*
 * Shows news items in a recycler list. When the activity is created it clears the news list and
 * asks FirebaseDatabaseHelper for the items, then appends the result and refreshes the adapter.
 * getAdapter builds a NewsListAdapter around that same news list, so the fragment and the adapter
 * share one ArrayList. The success callback dereferences adapter with !!, so getAdapter must have
 * run before results arrive.
 */
package norritra.android.iconnect.function.news.list

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import norritra.android.framework.recycler.BaseRecycleFragment
import norritra.android.iconnect.firebase.helper.FirebaseDatabaseHelper
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.orhanobut.logger.Logger

class NewsListFragment : BaseRecycleFragment<NewsModel, NewsItemViewHolder>() {

    var news:ArrayList<NewsModel> = ArrayList()
    private var newsListQuery: Query? = null
    private var newsVEL: ValueEventListener? = null
    var adapter:NewsListAdapter? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        loadNews()
    }

    /**
     * Clearing first means a repeated call replaces the list rather than appending a second copy.
     */
    private fun loadNews(){
        news.clear()
        val r = FirebaseDatabaseHelper()

        r.getNewsList( object :FirebaseDatabaseHelper.NewsListener{
            override fun onSuccess(items: ArrayList<NewsModel>) {
                news.addAll(items)

                // news is the same list getAdapter passed to the constructor, so this hands the
                // adapter the list it was built with.
                adapter!!.setItems(news)

                adapter!!.notifyDataSetChanged()
            }

            override fun onError(message: String) {
                Logger.wtf(message)
            }

        })
    }

    override public fun initToolbar() {

    }

    override public fun init() {

    }

    /**
     * Returns the live list, not a copy, so getAdapter and loadNews both work on this one
     * instance.
     */
    override fun getItems(): ArrayList<NewsModel> = news

    override public fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override public fun getAdapter(): RecyclerView.Adapter<NewsItemViewHolder> {
        // The field is reassigned on each call, so the callback in loadNews updates whichever
        // adapter was made last.
        adapter = NewsListAdapter(context , getItems())
        return adapter as NewsListAdapter
    }

    override fun onStop() {
        super.onStop()
        newsListQuery?.addValueEventListener(newsVEL)
    }


}
