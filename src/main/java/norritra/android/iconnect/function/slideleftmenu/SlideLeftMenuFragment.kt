/*
 * Shows the side menu. It binds a SlideLeftMenuViewModel scoped to the host activity and fills it
 * with the stored user's name and profile image. It registers itself as the view model's
 * listeners, and its SlideLeftMenuInf methods switch main_panel or log out. Every action casts the
 * activity to MainActivity, so hosting it in any other activity throws ClassCastException.
 */
package norritra.android.iconnect.function.slideleftmenu

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import norritra.android.framework.base.BaseInf
import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectFragment
import norritra.android.iconnect.databinding.SlideLeftMenuFragmentBinding
import norritra.android.iconnect.function.event.EventFragment
import norritra.android.iconnect.function.login.LoginActivity
import norritra.android.iconnect.function.main.MainActivity
import norritra.android.iconnect.function.main.MainFragment
import norritra.android.iconnect.function.news.list.NewsFragment
import norritra.android.iconnect.function.notification.NotificationFragment
import norritra.android.iconnect.function.poi.POIFragment
import norritra.android.iconnect.function.promotion.grid.PromotionFragment
import norritra.android.iconnect.model.user.User
import norritra.android.iconnect.utility.SharedPrefHelper

class SlideLeftMenuFragment : BaseIConnectFragment(), SlideLeftMenuInf {
    override fun getContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.slide_left_menu_fragment, container, false);
        return binding!!.root
    }


    override fun initPresenter(): BaseInf.PresenterInf? {
        // No presenter; the menu is driven only through the view model.
        return null
    }

    override fun initViewModel() {
        // Scoped to the activity, not the fragment, so other code asking the same activity gets
        // this same instance.
        viewModel = ViewModelProviders.of(activity).get(SlideLeftMenuViewModel::class.java)
        binding?.viewModel = viewModel
        viewModel!!.setViewListener(this)
        viewModel!!.setOnViewModelNotifyListener(this)
        val user = SharedPrefHelper.getUser(User::class.java)
        // Prefers display_name and falls back to the full name. For example, an empty display_name
        // with firstname "A" and lastname "B" shows "A B".
        if (TextUtils.isEmpty(user.display_name)) {
            viewModel!!.name!!.set(user.firstname + " " + user.lastname)
        } else {
            viewModel!!.name!!.set(user.display_name)
        }
        viewModel!!.image_cover!!.set(user.profile_image_url)

    }

    override fun initToolbar() {

    }

    /**
     * Each open action puts a new fragment into main_panel and then calls openSlideMenu on
     * MainActivity.
     */
    override fun openNews() {
        (activity as MainActivity).replaceFragment(R.id.main_panel, NewsFragment())
        (activity as MainActivity).openSlideMenu()
    }

    /**
     * Clears the stored session first, so the login screen, started as a new task, finds no saved
     * user.
     */
    override fun logout() {
        SharedPrefHelper.logout()
        LoginActivity.gotoWithNewTask(context)
    }

    override fun openPOI() {
        (activity as MainActivity).replaceFragment(R.id.main_panel, POIFragment())
        (activity as MainActivity).openSlideMenu()
    }

    override fun openPromotion() {
        (activity as MainActivity).replaceFragment(R.id.main_panel, PromotionFragment())
        (activity as MainActivity).openSlideMenu()
    }

    override fun openEvent() {
        (activity as MainActivity).replaceFragment(R.id.main_panel, EventFragment())
        (activity as MainActivity).openSlideMenu()
    }

    override fun openHome() {
        // Reuses the MainFragment already registered under MainFragment.NAME, so returning home
        // keeps that instance instead of creating a new one.
        var home = activity.supportFragmentManager.findFragmentByTag(MainFragment.NAME)
        if (home == null) {
            home = MainFragment()
        }
        (activity as MainActivity).replaceFragment(R.id.main_panel, home, MainFragment.NAME)
        (activity as MainActivity).openSlideMenu()
    }

    override fun openNotification() {
        (activity as MainActivity).replaceFragment(R.id.main_panel, NotificationFragment())
        (activity as MainActivity).openSlideMenu()
    }

    /**
     * Stays null until getContentView runs.
     */
    var binding: SlideLeftMenuFragmentBinding? = null
    var viewModel: SlideLeftMenuViewModel? = null
}
