/*
 * Hosts a two-page events pager with a toolbar and a button that opens the slide menu.
 * initViewModel gets an EventViewModel scoped to this fragment, binds it to the layout and
 * registers this fragment both as its view and as its notify listener. It then attaches an
 * EventPagerAdapter and opens the pager on its second page. onPageSelected, from EventInf, jumps
 * the pager to a page and shows only the button for that page.
 */
package norritra.android.iconnect.function.event

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import norritra.android.framework.base.BaseInf
import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectFragment
import norritra.android.iconnect.databinding.EventFragmentBinding
import norritra.android.iconnect.function.main.MainActivity

class EventFragment : BaseIConnectFragment(), EventInf {

    var binding: EventFragmentBinding? = null
    var viewModel: EventViewModel? = null
    var adapter: EventPagerAdapter? = null

    override fun getContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.event_fragment, container, false)
        return binding!!.root
    }

    override fun initViewModel() {
        // Scoping to this fragment keeps the same EventViewModel across configuration changes for
        // as long as the fragment lives.
        viewModel = ViewModelProviders.of(this).get(EventViewModel::class.java)

        if (binding != null) {
            binding!!.viewModel = viewModel
        }
        viewModel!!.setViewListener(this)
        viewModel!!.setOnViewModelNotifyListener(this)

        binding!!.btSlideMenu.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                (activity as MainActivity).openSlideMenu()
            }

        })

        // Using childFragmentManager nests the pager's pages inside this fragment rather than in
        // the activity.
        adapter = EventPagerAdapter(childFragmentManager)
        binding!!.viewPager.adapter = adapter

        // Index 1 is the second page. Button visibility is only set here by the layout, until
        // onPageSelected is called.
        binding!!.viewPager.currentItem = 1
    }


    override fun initPresenter(): BaseInf.PresenterInf? {
        return null
    }

    override fun initToolbar() {
        val toolbar = binding!!.toolbar
        setToolbarInActivity(toolbar, false)
    }

    override fun onPageSelected(i: Int) {
        // Passing false jumps straight to the page without a smooth scroll.
        binding!!.viewPager.setCurrentItem(i, false)
        // Only indices 0 and 1 change the buttons. Any other index moves the pager but leaves both
        // buttons as they were.
        when(i) {
            0 -> {
                binding!!.btEventCalendar.visibility = View.VISIBLE
                binding!!.btEventList.visibility = View.GONE
            }
            1 -> {
                binding!!.btEventCalendar.visibility = View.GONE
                binding!!.btEventList.visibility = View.VISIBLE
            }
        }
    }
}
