/*
 * Hosts the swipeable image pager and its toolbar. initViewModel takes the filtered message list
 * from the activity-scoped view model, wraps it in an ImageFullScreenPagerAdapter, and opens on
 * the page whose data equals the view model's id. The view model's messages must already be set,
 * which the activity does before adding this fragment. The page-change callbacks have empty
 * bodies.
 */
package norritra.android.iconnect.function.chatgroup.room.fullscreen

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import norritra.android.framework.base.BaseInf
import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectFragment
import norritra.android.iconnect.databinding.ImageFullscreenPagerFragmentBinding
import norritra.android.iconnect.model.Message

class ImageFullScreenPagerFragment: BaseIConnectFragment(), ViewPager.OnPageChangeListener{
    
    override fun initPresenter(): BaseInf.PresenterInf? { return null; }

    var viewModel: ImageFullScreenViewModel? = null
    var binding: ImageFullscreenPagerFragmentBinding? = null
    var adapter: ImageFullScreenPagerAdapter? = null

    override fun getContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<ImageFullscreenPagerFragmentBinding>(inflater, R.layout.image_fullscreen_pager_fragment, container, false)
        return binding!!.getRoot()
    }

    override fun initViewModel() {
        viewModel = ViewModelProviders.of(activity).get(ImageFullScreenViewModel::class.java)
        binding?.setViewModel(viewModel)
        var list = viewModel!!.messages
        // childFragmentManager nests the page fragments under this fragment, so they follow its
        // lifecycle.
        adapter = ImageFullScreenPagerAdapter(list!!, childFragmentManager)
        binding!!.viewPager.adapter = adapter
        // The adapter is attached first so that the position refers to pages that exist.
        binding!!.viewPager.currentItem = getCurrentPosition(list)
    }

    // Index of the message whose data matches the selected id, or 0 when none does
    private fun getCurrentPosition(list:ArrayList<Message>?):Int{
        // With three messages and id equal to the third one's data, this returns 2. An empty list
        // gives the range 0..-1, so the loop is skipped and 0 is returned.
        for(m in 0..(list!!.size-1)){
           if(list[m].data == viewModel!!.id){
               return m
           }
        }
        return 0
    }

    override fun initToolbar() {
        var toolbar = binding!!.toolbar
        // Hands this layout's toolbar to the hosting activity through the base helper.
        setToolbarInActivity(toolbar, false )
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

}
