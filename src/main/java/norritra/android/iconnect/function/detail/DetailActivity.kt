/*
 * Shows the detail screen for one item, launched by goto_ with an id, a category id and a type
 * name, or with a force notification, as intent extras. initIntent copies those extras into
 * fields. initViewModel then picks a loader by type, sets the menu label and starts either a
 * Firebase lookup or a shared-preferences read. Every loader ends in updateFragment, which puts
 * the model and title into DetailViewModel and makes the embedded DetailFragment rebuild its view
 * model.
 */
package norritra.android.iconnect.function.detail

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectActivity
import norritra.android.iconnect.databinding.PromotionDetailActivityBinding
import norritra.android.iconnect.firebase.helper.FirebaseDatabaseHelper
import norritra.android.iconnect.function.event.EventModel
import norritra.android.iconnect.function.news.list.NewsModel
import norritra.android.iconnect.function.notification.NotificationModel
import norritra.android.iconnect.function.poi.POIModel
import norritra.android.iconnect.function.promotion.PrivilegeModel
import norritra.android.iconnect.model.ForceNotification
import norritra.android.iconnect.utility.SharedPrefHelper

class DetailActivity : BaseIConnectActivity() {

    companion object {
        val INTENT_PARAM_ID = "INTENT_PARAM_ID"
        val INTENT_PARAM_CATE_ID = "INTENT_PARAM_CATE_ID"
        val INTENT_PARAM_TYPE = "INTENT_PARAM_TYPE"
        val INTENT_PARAM_NOTI = "INTENT_PARAM_NOTI"

        /**
         * Sends the enum constant's name, so TYPE.EVENT arrives as "EVENT".
         */
        fun goto_(context: Context, id: String, cateId: String, type: TYPE){
            goto_(context, id, cateId, type.name)
        }

        /**
         * Puts no id or category id, so initIntent falls back to "" for both.
         */
        fun goto_(context: Context, forceNoti: ForceNotification, type: TYPE){
            val intent = Intent(context, DetailActivity::class.java)

            intent.putExtra(INTENT_PARAM_NOTI, forceNoti)
            intent.putExtra(INTENT_PARAM_TYPE, type.name)

            context.startActivity(intent)
        }

        /**
         * Any string is accepted, but only one that equals an enum name, ignoring case, makes
         * initViewModel load anything.
         */
        fun goto_(context: Context, id: String, cateId: String, type: String){
            val intent = Intent(context, DetailActivity::class.java)

            intent.putExtra(INTENT_PARAM_ID, id)
            intent.putExtra(INTENT_PARAM_CATE_ID, cateId)
            intent.putExtra(INTENT_PARAM_TYPE, type)

            context.startActivity(intent)
        }

    }

    /**
     * These defaults hold until initIntent overwrites them from the extras.
     */
    var id: String = ""
    var cateId: String = ""
    var type: String = TYPE.NONE.name
    var menu: String = ""
    var forceNoti: ForceNotification? = null

    var binding: PromotionDetailActivityBinding? = null
    var vm: DetailViewModel? = null
    var detailFragment: DetailFragment? = null

    var model: DetailModel? = null

    override fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.promotion_detail_activity)
    }

    override fun initIntent() {
        // The `!!` needs the activity to be started with extras, which every goto_ overload
        // supplies.
        id = intent.extras!!.getString(INTENT_PARAM_ID, "")
        cateId = intent.extras!!.getString(INTENT_PARAM_CATE_ID, "")
        type = intent.extras!!.getString(INTENT_PARAM_TYPE, TYPE.NONE.name)
        forceNoti = intent.extras!!.getSerializable(INTENT_PARAM_NOTI) as ForceNotification?
    }

    /**
     * Each detail listener passes a successful result to updateFragment. onError is empty, so a
     * failed lookup leaves the title and model unset.
     */
    var newsListener: FirebaseDatabaseHelper.NewsDetailListener? = object : FirebaseDatabaseHelper.NewsDetailListener{
        override fun onSuccess(news: NewsModel) {
            updateFragment(news)
        }

        override fun onError(message: String) {}
    }

    var promoListener: FirebaseDatabaseHelper.PrivilegesDetailListener? = object : FirebaseDatabaseHelper.PrivilegesDetailListener{
        override fun onSuccess(privilege: PrivilegeModel) {
            updateFragment(privilege)
        }

        override fun onError(message: String) {}
    }

    var eventListener: FirebaseDatabaseHelper.EventsDetailListener? = object : FirebaseDatabaseHelper.EventsDetailListener{
        override fun onSuccess(event: EventModel) {
            // Copies the event's calendar value into the inherited timestamp field before display.
            event.timestamp = event.calendar
            updateFragment(event)
        }

        override fun onError(message: String) {}
    }

    var poiListener: FirebaseDatabaseHelper.POIDetailListener? = object : FirebaseDatabaseHelper.POIDetailListener{
        override fun onSuccess(poi: POIModel) {
            updateFragment(poi)
        }

        override fun onError(message: String) {}
    }

    /**
     * Reads the stored notification instead of querying Firebase, filling title and detail before
     * updateFragment sets the title again.
     */
    private fun getForceNotification() {
        val forceNotification = SharedPrefHelper.getForceNotification()
        vm!!.title!!.set(forceNotification.title)
        vm!!.detail!!.set(forceNotification.description)

        updateFragment(forceNotification)
    }

    private fun getNotification() {
        FirebaseDatabaseHelper().getNotificationDetail(id, object : FirebaseDatabaseHelper.NotificationDetailListener{
            override fun onSuccess(notification: NotificationModel) {
                updateFragment(notification)
            }

            override fun onError(message: String) {}
        })
    }

    private fun getEventDetail() {
        val helper = FirebaseDatabaseHelper()
        helper.getEventDetail(id, eventListener!!)
    }

    private fun getPrivilegeDetail() {
        val helper = FirebaseDatabaseHelper()
        // Privilege and POI lookups take cateId as well as id, so callers must pass a category for
        // these types.
        helper.getPromotionDetail(cateId, id, promoListener!!)
    }

    private fun getPOIDetail() {
        val helper = FirebaseDatabaseHelper()
        helper.getPOIDetail(cateId, id, poiListener!!)
    }

    private fun getNewsDetail() {
        val helper = FirebaseDatabaseHelper()
        helper.getNewsDetail(id, newsListener!!)
    }

    /**
     * Uses binding and type, so initBinding and initIntent must already have run. Otherwise
     * binding!! fails or type stays NONE and nothing loads.
     */
    override fun initViewModel() {
        vm = ViewModelProviders.of(this).get(DetailViewModel::class.java)
        binding!!.viewModel = vm
        // The fragment is found in the layout that initBinding inflated, and the `!!` below needs
        // it to be present.
        detailFragment = supportFragmentManager.findFragmentById(R.id.detail_fragment) as DetailFragment?
        detailFragment!!.type = type
        setToolbar(binding!!.toolbar, true)
        // The type is matched case-insensitively against the enum names
        when (type.toLowerCase()) {
            // For example, an extra of "News" or "NEWS" becomes "news" and matches here. "NONE",
            // or a name that matches nothing, falls through with no load.
            TYPE.NEWS.name.toLowerCase() -> {
                menu = "News"
                getNewsDetail()
            }
            TYPE.PRIVILEGE.name.toLowerCase() -> {
                menu = "Privilege & Promotion"
                getPrivilegeDetail()
            }
            TYPE.EVENT.name.toLowerCase() -> {
                menu = "Events & Calender"
                getEventDetail()
            }
            TYPE.POI.name.toLowerCase() -> {
                menu = "POI"
                getPOIDetail()
            }
            TYPE.NOTIFICATION.name.toLowerCase() -> {
                menu = "Notification"
                getNotification()
            }
            TYPE.FORCE_NOTIFICATION.name.toLowerCase() -> {
                menu = "Notification"
                getForceNotification()
            }
        }

        // menu is still "" when no branch matched.
        vm!!.menu!!.set(menu)
    }

    /**
     * Runs from each loader's success path. modelIn must be non-null, and the fragment rebinds
     * only after the model is set.
     */
    private fun updateFragment(modelIn: DetailModel?) {
        vm!!.title!!.set(modelIn!!.title)
        vm!!.model!!.set(modelIn)
        detailFragment!!.initViewModel()
    }

    /**
     * Launch extras and matching use each constant's built-in name, such as FORCE_NOTIFICATION,
     * not the string passed to the constructor.
     */
    enum class TYPE(name: String) {
        NEWS("news"), PRIVILEGE("privileges"), EVENT("event"),POI("poi"), NOTIFICATION("notification"), FORCE_NOTIFICATION("force-notification"), NONE("NONE")
    }
}
