/*
 * Hosts the news list screen layout and connects its slide-menu button to the host activity. It
 * builds no presenter and sets up no toolbar. The click listener added in initViewModel is the
 * only behaviour it adds.
 */
package norritra.android.iconnect.function.news.list

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import norritra.android.framework.base.BaseInf
import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectFragment
import norritra.android.iconnect.databinding.NewsFragmentBinding
import norritra.android.iconnect.function.main.MainActivity

class NewsFragment : BaseIConnectFragment() {
    var binding: NewsFragmentBinding? = null
    override fun getContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater!!, R.layout.news_fragment, container, false)
        return binding!!.root
    }

    override fun initViewModel() {
        // The listener casts the host to MainActivity, so this fragment must sit in a
        // MainActivity, or a click throws ClassCastException.
        binding!!.btSlideMenu.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                (activity as MainActivity).openSlideMenu()
            }
        })
    }

    override fun initPresenter(): BaseInf.PresenterInf? {
        return null
    }

    override fun initToolbar() {

    }


}
