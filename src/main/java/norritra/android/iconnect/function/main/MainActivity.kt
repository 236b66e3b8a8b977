/*
 * Hosts the main screen. Binding inflates the layout, subscribes to the "logined" messaging topic,
 * places MainFragment in main_panel and asks for storage permission. onCreate then opens the
 * sliding layer without animation and turns off manual sliding, so only openSlideMenu toggles it.
 * Permission results go to EasyPermissions, which re-runs storageTask once request code 100 is
 * granted.
 */
package norritra.android.iconnect.function.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment

import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectActivity
import norritra.android.iconnect.databinding.MainActivityBinding

import com.google.firebase.messaging.FirebaseMessaging

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class MainActivity : BaseIConnectActivity() {
    companion object {
        fun goto_(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            // Together the three flags clear the existing task, so this activity starts as the
            // only one and back does not return to the caller; NEW_TASK also lets a non-activity
            // context start it.
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }

        const val RC_STORAGE_PERM = 100
    }

    internal var binding: MainActivityBinding? = null

    override fun initViewModel() {

    }

    override fun initIntent() {

    }

    override fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)
        FirebaseMessaging.getInstance().subscribeToTopic("logined")


        replaceFragment(R.id.main_panel, MainFragment(), MainFragment.NAME)
        storageTask()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Relies on initBinding having set binding before this point, or the !! throws.
        binding!!.slidingLayer.openLayer(false)
        binding!!.slidingLayer.setSlidingEnabled(false)
    }

    fun openSlideMenu() {
        if (binding!!.slidingLayer.isClosed) {
            binding!!.slidingLayer.openLayer(true)
        } else
            binding!!.slidingLayer.closeLayer(true)
    }

    @AfterPermissionGranted(RC_STORAGE_PERM)
    fun storageTask() {
        // If the permission is already held nothing happens; otherwise the user is asked, with the
        // rationale string shown.
        if (!hasStoragePermission()) {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.rationale_storage),
                RC_STORAGE_PERM,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

    }

    private fun hasStoragePermission(): Boolean {
        return EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets EasyPermissions call the method annotated with the same request code
        // when the grant arrives.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }
}
