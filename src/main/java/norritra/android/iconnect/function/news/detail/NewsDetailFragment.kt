/*
 * Shows a news item's title, text and image carousel from the NewsDetailViewModel it shares with
 * its host activity. initViewModel binds the view model into the layout. It then rebuilds the
 * pager adapter each time the URL list is posted. Both initViewModel and initToolbar dereference
 * binding with !!, so getContentView must have run before either of them.
 */
package norritra.android.iconnect.function.news.detail

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import norritra.android.framework.base.BaseInf
import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectFragment
import norritra.android.iconnect.databinding.NewsDetailFragmentBinding

class NewsDetailFragment : BaseIConnectFragment(){
    var binding: NewsDetailFragmentBinding? = null

    override fun getContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater!!, R.layout.news_detail_fragment, container, false)
        return binding!!.root
    }

    override fun initViewModel() {
        // Scoping to the activity rather than the fragment makes this the same instance that
        // NewsDetailActivity fills.
        val vm = ViewModelProviders.of(activity!!).get(NewsDetailViewModel::class.java)
        binding!!.viewModel = vm
        val url = vm.url

        // With the fragment as lifecycle owner, callbacks only arrive while it is started and stop
        // once it is destroyed.
        url!!.observe(this, object : Observer<ArrayList<String>> {
            override fun onChanged(urls: ArrayList<String>?) {
                // Each change builds a new adapter from the view model's current list, which
                // replaces any earlier pages.
                binding!!.viewPager.adapter = ImagePagerAdapter(context!!, vm.urls!!.value!!)
            }
        })
    }

    override fun initPresenter(): BaseInf.PresenterInf? { return null}
    override fun initToolbar() {
        val toolbar = binding!!.toolbar
        setToolbarInActivity(toolbar, true)
    }

    override fun init() {
        super.init()
    }
}
