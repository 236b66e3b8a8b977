/*
 * Data Binding adapters that let layouts set up pagers, tabs, Glide images, navigation listeners,
 * spinner entries, visibility and app-bar dragging from XML attributes. Each function runs when
 * its bound attributes change and writes straight to the view.
 */
package norritra.android.iconnect.base

import android.databinding.BindingAdapter
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.NavigationView
import android.support.design.widget.TabLayout
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewCompat
import android.support.v4.view.ViewPager
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.Spinner

import norritra.android.iconnect.R

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

@BindingAdapter("adapter")
fun bindEventPager(view: ViewPager, adapter: FragmentStatePagerAdapter) {
    with(view) {
        setAdapter(adapter)
        // Setting the off-screen limit to the page count keeps the fragment of every page alive
        // once it is created, so swiping does not rebuild them.
        offscreenPageLimit = adapter.count;
    }
}

@BindingAdapter("tabAdapter", "tabLayout", "selectedTab")
fun bindTabLayout(view: ViewPager?, adapter: FragmentStatePagerAdapter?, tab: TabLayout?, selectedTab: Int?) {
    // Nothing happens while the adapter is null. Once it is set, selectedTab must be non-null or
    // the !! throws, and an index with no tab selects nothing.
    adapter?.let {
        view?.offscreenPageLimit = adapter.count
        view?.adapter = adapter
        tab?.setupWithViewPager(view)
        tab?.getTabAt(selectedTab!!)?.select()
    }
}

@BindingAdapter("avatarImageUrl")
fun bindAvatarToImageView(view: ImageView, avatarImageUrl: String?) {
    // The placeholder drawable is shown while the circle-cropped image loads.
    val requestOption = RequestOptions.circleCropTransform().placeholder(R.drawable.ic_profile_placeholder).circleCrop()
    Glide.with(view).load(avatarImageUrl).apply(requestOption).into(view);
}

@BindingAdapter("imageUrl")
fun bindImageToImageView(view: ImageView, imageUrl: String?) {
    // The is-check also rejects null, so a null URL leaves the current image as it is.
    if (imageUrl is String) {
        Glide.with(view.context).load(imageUrl).into(view)
    }
}

@BindingAdapter("listener")
fun initNavigationViewListener(view: NavigationView?, listener: NavigationView.OnNavigationItemSelectedListener?) {
    view?.setNavigationItemSelectedListener(listener)
}

/**
 * itemsSpinner is a string-array resource ID, and its items are copied into a new mutable
 * ArrayList that is handed to SpinnerAdapter.
 */
@BindingAdapter("itemsSpinner", "textPrompt")
fun setSpinner(view: Spinner, itemsSpinner: Int, textPrompt: String?) {
    val resource = view.context.resources
    val items_array = resource.getStringArray(itemsSpinner).toList()

    val adapterSpinner = SpinnerAdapter(view.context, ArrayList(items_array), textPrompt)
    view.adapter = adapterSpinner
    if (!TextUtils.isEmpty(textPrompt)) {
        view.setSelection(adapterSpinner.count)
    }
}

/**
 * Same as the version above, but without a prompt.
 */
@BindingAdapter("itemsSpinner")
fun setSpinner(view: Spinner, itemsSpinner: Int) {
    val resource = view.context.resources
    val items_array = resource.getStringArray(itemsSpinner).toList()

    val adapterSpinner = SpinnerAdapter(view.context, ArrayList(items_array), null)
    view.adapter = adapterSpinner
}

@BindingAdapter("show")
fun showOrHideView(view: View, show: Boolean) {
    if (show) {
        view.visibility = View.VISIBLE;
    } else if (!show) {
        view.visibility = View.GONE;
    }
}

@BindingAdapter("enableScroll")
fun appBarEnableScroll(view: AppBarLayout, enableScroll: Boolean) {
    // A drag callback that refuses every drag is installed only when scrolling is disabled and the
    // bar has already been laid out. Passing true later does not remove it.
    if (!enableScroll && ViewCompat.isLaidOut(view)) {
        val params = view.layoutParams as CoordinatorLayout.LayoutParams;
        val behavior = params.behavior as AppBarLayout.Behavior?
        behavior!!.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false;
            }
        })
    }
}
