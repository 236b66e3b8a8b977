/*
 * Opens a detail screen for one news item and hands its data to a view model scoped to this
 * activity. goto_ packs the NewsModel as a Serializable extra. onCreate unpacks it and fills in
 * the title, detail and image URLs. The hosted fragment reads these values because it asks
 * ViewModelProviders for the same activity-scoped instance.
 */
package norritra.android.iconnect.function.news.detail

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle

import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectActivity
import norritra.android.iconnect.databinding.NewsDetailActivityBinding
import norritra.android.iconnect.function.news.list.NewsModel

class NewsDetailActivity : BaseIConnectActivity(){
    internal var binding: NewsDetailActivityBinding? = null
    companion object {

        val INTENT_PARAM_NEWS = "INTENT_PARAM_NEWS"

        fun goto_(context: Context, news: NewsModel){
            val intent = Intent(context, NewsDetailActivity::class.java)
            intent.putExtra(INTENT_PARAM_NEWS, news)
            context.startActivity(intent)
        }
    }

    override fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.news_detail_activity)
    }

    override fun initViewModel() {

    }

    override fun initIntent() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the activity is started without this extra, so it must be launched through
        // goto_.
        val news = intent!!.extras!!.getSerializable(NewsDetailActivity.INTENT_PARAM_NEWS) as NewsModel
        val vm = ViewModelProviders.of(this).get(NewsDetailViewModel::class.java)

        vm.title!!.set(news.title)
        vm.detail!!.set(news.description)
        // postValue hands the list to observers on the main thread later, not during this call,
        // and a copy of the images list is what gets posted.
        vm.urls!!.postValue(ArrayList(news.images))
    }
}
