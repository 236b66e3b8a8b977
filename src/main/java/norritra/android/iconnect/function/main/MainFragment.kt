/*
 * Builds the home screen. It binds an activity-scoped HomeViewModel and starts its ad fetch, wires
 * the search box to the child chat group list, and loads banners, news and a force notification
 * from Firebase into the layout. The force notification stored through SharedPrefHelper is shown
 * at once if unread, while a fetch compares timestamps to store and show a newer one. Tapping a
 * banner, a news page or the notification panel opens DetailActivity for that item.
 */
package norritra.android.iconnect.function.main

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import norritra.android.framework.base.BaseInf
import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectFragment
import norritra.android.iconnect.databinding.MainFragmentBinding
import norritra.android.iconnect.firebase.helper.FirebaseDatabaseHelper
import norritra.android.iconnect.function.chatgroup.list.ChatGroupListFragment
import norritra.android.iconnect.function.detail.DetailActivity
import norritra.android.iconnect.function.news.list.NewsModel
import norritra.android.iconnect.model.BannerModel
import norritra.android.iconnect.model.ForceNotification
import norritra.android.iconnect.utility.SharedPrefHelper
import norritra.android.iconnect.view.ImagePagerView
import norritra.android.iconnect.view.NewsPagerView

import com.google.firebase.database.DatabaseReference

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class MainFragment : BaseIConnectFragment() {
    companion object {
        var NAME = "MainFragment"
    }

    var viewModel: HomeViewModel? = null
    var binding: MainFragmentBinding? = null
    var fragment: ChatGroupListFragment? = null
    private var mForceNotificationRef: DatabaseReference? = null

    override fun getContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_fragment, container, false)
        return binding!!.root
    }

    override fun initViewModel() {
        // Scoping to the activity gives the fragment the same HomeViewModel instance the activity
        // keeps, so canShowAds outlives a recreated fragment.
        viewModel = ViewModelProviders.of(activity).get(HomeViewModel::class.java)
        binding!!.setViewModel(viewModel)

        // Starts the ad fetch each time the view model is set up, even when the activity-scoped
        // instance already holds a result.
        viewModel!!.getAds()

        // The cast allows null, and textChangeListener dereferences this with !!, so the layout
        // must contain this child fragment before any typing.
        fragment = childFragmentManager.findFragmentById(R.id.chart_group_list_fragment) as ChatGroupListFragment?
        binding!!.edtSearch.addTextChangedListener(textChangeListener)
    }

    override fun initPresenter(): BaseInf.PresenterInf? {
        return null
    }

    override fun initToolbar() {

    }

    override fun init() {
        super.init()

        // Nothing here waits for this result; the cached copy below is shown without it.
        FirebaseDatabaseHelper().getForceNotification(object : FirebaseDatabaseHelper.ForceNotificationListener {
            override fun onError(message: String) {
                TODO("not implemented")
            }

            override fun onSuccess(forceNotification: ForceNotification) {
                val localForceNotification = SharedPrefHelper.getForceNotification()
                // A timestamp different from the stored one marks a new notification, which is
                // saved and shown. An equal timestamp hides the panel once the cached copy is read;
                // an unread one shown from the cache below stays.
                if (forceNotification.timestamp != localForceNotification.timestamp) {
                    SharedPrefHelper.saveForceNotification(forceNotification)
                    showForceNotification(forceNotification)
                } else if (localForceNotification.isRead) binding!!.forceNotificationPanel.visibility = View.GONE

            }
        })

        // An unread cached notification is shown immediately; a read one leaves the panel
        // untouched here.
        val forceNotification = SharedPrefHelper.getForceNotification()
        if (!forceNotification.isRead) {
            showForceNotification(forceNotification)
        }

        binding!!.btSlideMenu.setOnClickListener { (activity as MainActivity).openSlideMenu() }
        // Besides hiding the panel now, clearing canShowAds makes any later ads result set
        // showAdsView to false.
        binding!!.btClose.setOnClickListener {
            binding!!.adsPanel.visibility = View.GONE
            viewModel!!.canShowAds = false
        }

        FirebaseDatabaseHelper().getBanner(object : FirebaseDatabaseHelper.BannerListener {
            override fun onError(message: String) {

            }

            override fun onSuccess(banners: ArrayList<BannerModel>) {
                val images = ArrayList<String>()
                for (item: BannerModel in banners)
                    images.add(item.cover_image)

                binding!!.imagePagerView.setCropCenter(true)
                binding!!.imagePagerView.setLoop(3)
                binding!!.imagePagerView.setData(images)
                binding!!.imagePagerView.setShowPanelIndicator(false)
                binding!!.imagePagerView.setImagePagerListener(object : ImagePagerView.OnImagePagerListener {
                    override fun onItemSelect(position: Int) {
                    }

                    override fun onItemClick(position: Int) {
                        // images was built from banners in the same order; the looping pager adds a
                        // copy of the first image as a last page, which is banners[0] again.
                        var item = banners[position % banners.size]
                        // Example: with 3 banners, position 3 gives 3 % 3 = 0 and opens
                        // banners[0], while positions 0 to 2 map straight through.
                        DetailActivity.goto_(context, item!!.id, item.category_id, item.category)
                    }
                })
            }
        })


        FirebaseDatabaseHelper().getNews(object : FirebaseDatabaseHelper.NewsListener {
            override fun onError(message: String) {

            }

            override fun onSuccess(news: ArrayList<NewsModel>) {
                val images = ArrayList<String>()
                for (item: NewsModel in news)
                    images.add(item.cover_image)

                binding!!.newsPagerView.setCropCenter(true)
                binding!!.newsPagerView.setData(news)
                binding!!.newsPagerView.setShowPanelIndicator(false)
                binding!!.newsPagerView.setImagePagerListener(object : NewsPagerView.OnImagePagerListener {
                    override fun onItemSelect(position: Int) {
                    }

                    override fun onItemClick(position: Int) {
                        // Unlike the banner handler, the position indexes news with no modulo, and
                        // an empty category id is passed with the NEWS type.
                        val item = news[position]
                        DetailActivity.goto_(context, item!!.id, "", DetailActivity.TYPE.NEWS)
                    }
                })
            }
        })
    }

    private fun showForceNotification(forceNotification: ForceNotification) {
        // Without a title nothing is shown and no listeners are attached, so the panel keeps its
        // current visibility.
        if (!TextUtils.isEmpty(forceNotification.title)) {
            val sdf = SimpleDateFormat("dd/MM/yyyy")
            binding!!.forceNotificationPanel.visibility = View.VISIBLE
            binding!!.forceNotificationTitle.text = forceNotification.title
            // The timestamp is read as milliseconds since the epoch in the default time zone; for
            // example 86400000 shows as 02/01/1970 under UTC.
            binding!!.forceNotificationDate.text = sdf.format(Date(forceNotification.timestamp))

            binding!!.forceNotificationPanel.setOnClickListener { DetailActivity.goto_(activity, forceNotification.id, "", DetailActivity.TYPE.FORCE_NOTIFICATION) }

            // Marks the notification read and saves it, so the next start's cache check skips it
            // and an equal fetched timestamp hides the panel.
            binding!!.forceNotificationClose.setOnClickListener {
                forceNotification.isRead = true
                SharedPrefHelper.saveForceNotification(forceNotification)
                binding!!.forceNotificationPanel.visibility = View.GONE
            }

            // Tapping the panel opens DetailActivity with the whole notification object and the
            // FORCE_NOTIFICATION type.
            binding!!.forceNotificationPanel.setOnClickListener {
                DetailActivity.goto_(context, forceNotification, DetailActivity.TYPE.FORCE_NOTIFICATION)
            }
        }
    }

    /**
     * Each text change hands the full current text to the child list's search; the other two
     * callbacks do nothing.
     */
    var textChangeListener: TextWatcher? = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            fragment!!.search(s)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }

}
