/*
 * Sets up process-wide services once, when the app process starts: crash reporting, Firebase auth
 * and an offline-cached realtime database, the REST client's base endpoint, pretty logging, a
 * default font and a fixed English locale. onCreate also stores the application instance in a
 * companion field, so getContext() gives any class a Context without passing one in. That getter
 * only works after onCreate has run.
 */
package norritra.android.iconnect.base

import android.app.Application
import android.content.Context
import android.os.Build
import android.support.multidex.MultiDex
import android.util.DisplayMetrics
import norritra.android.framework.service.restrofit.RestrofitGenerator
import norritra.android.iconnect.Config
import norritra.android.iconnect.R
import com.crashlytics.android.Crashlytics
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import io.fabric.sdk.android.Fabric
import java.util.Locale
import uk.co.chrisjenx.calligraphy.CalligraphyConfig

class IConnectApplication: Application() {
    private var mAuth: FirebaseAuth? = null
    companion object {
        private var mContext: Context? = null
        /**
         * The !! throws NullPointerException if this is called before onCreate has assigned
         * mContext, for example from code that runs before the Application is created.
         */
        fun getContext(): Context {
            return mContext!!
        }
    }
    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)
        Fabric.with(this, Crashlytics())
        // [START initialize_auth]
        mAuth = FirebaseAuth.getInstance()
        //init context
        mContext = this
        // [END initialize_auth]
        RestrofitGenerator.init(Config.END_POINT)
        // Firebase persistence must be enabled before the database instance is used for anything
        // else, so the setPersistenceEnabled call right after this has to stay ahead of the
        // reference lookup and keepSynced calls below.
        FirebaseApp.initializeApp(this)
        //set up firebase offline
        FirebaseDatabase.getInstance().setPersistenceEnabled(true)
        // keepSynced(true) on a path keeps its data fetched and held in the local cache even when
        // no listener is attached. Together with persistence, these paths stay readable offline.
        val mRootRef: DatabaseReference = FirebaseDatabase.getInstance().reference
        mRootRef.child("users").keepSynced(true)
        mRootRef.child("notifications").keepSynced(true)
        mRootRef.child("ads").keepSynced(true)
        mRootRef.child("news").keepSynced(true)
        mRootRef.child("events").keepSynced(true)
        mRootRef.child("news").keepSynced(true)
        mRootRef.child("privileges").keepSynced(true)
        //banner
        mRootRef.child("banners").keepSynced(true)
        //force notification
        mRootRef.child("force-notification").keepSynced(true)
        this.initLog()
        this.initFont()
        // Applied last and to the application's own resources, so strings and formats resolve in
        // English regardless of the device language.
        setLocale(Locale("en"))
    }

    private fun initFont() {
        // Every view defaults to this font. R.attr.fontPath is the attribute a layout can set to
        // override it per view.
        CalligraphyConfig.initDefault(CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Cloud-Light.otf")
                .setFontAttrId(R.attr.fontPath)
                .build())
    }

    private fun initLog() {
        val formatStrategy = PrettyFormatStrategy.newBuilder().tag("norritra.android.iconnect.school").build()
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
    }

    private fun setLocale(locale: Locale) {
        val resources = resources
        val configuration = resources.configuration
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        // Configuration.setLocale exists only from API 17; older devices set the locale field.
        // Either way the resources are then updated with it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, displayMetrics)
        } else {
            configuration.locale = locale
            resources.updateConfiguration(configuration, displayMetrics)
        }
    }
}
