/*
 * Shows the detail screen for one selected item (point of interest, privilege, event, news or
 * notification) and handles its share, link, call, direction and redeem actions. initViewModel
 * reads the item from an activity-scoped DetailViewModel, fills its text fields, and turns share
 * buttons on or off based on the item's images, link and phone. It then adapts the layout to the
 * type string. The view model calls back into this fragment's action methods. So getContentView
 * must run before initViewModel, and the view model must already hold a model. Calls go through a
 * CALL_PHONE permission check. Image sharing loads, saves and sends the first image
 * asynchronously.
 */
package norritra.android.iconnect.function.detail

import android.Manifest
import android.arch.lifecycle.ViewModelProviders
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.content.FileProvider
import android.support.v7.app.AlertDialog
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import norritra.android.framework.base.BaseInf
import norritra.android.framework.base.BaseViewModel
import norritra.android.framework.helper.BitmapHelper
import norritra.android.framework.helper.SimpleDateFormatHelper
import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectFragment
import norritra.android.iconnect.databinding.PromotionDetailFragmentBinding
import norritra.android.iconnect.function.event.EventModel
import norritra.android.iconnect.function.poi.POIModel
import norritra.android.iconnect.function.promotion.PrivilegeModel
import norritra.android.iconnect.model.Location
import norritra.android.iconnect.view.RedeemDialog

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import java.io.File
import java.util.Locale

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * Acts as the DetailInf listener: the view model is given this fragment as its view and notify
 * listener, so button actions arrive through the overridden methods below.
 */
class DetailFragment : BaseIConnectFragment(), DetailInf {
    companion object {
        const val RC_CALL_PERM = 100
    }

    /**
     * Null until getContentView inflates the layout; every binding!! below relies on that call
     * coming first.
     */
    var binding: PromotionDetailFragmentBinding? = null

    var model: DetailModel? = null
    /**
     * Compared against DetailActivity.TYPE names in initViewModel; the default "" matches none of
     * them and falls into the final branch, which only hides the bottom button.
     */
    var type: String = ""

    /**
     * Set only for POI or privilege items with a non-empty phone_no; otherwise it stays "" and the
     * call button stays disabled.
     */
    var phone: String = ""

    override fun getContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the returned root view is attached by the caller.
        binding = DataBindingUtil.inflate(inflater, R.layout.promotion_detail_fragment,
            container, false)

        return binding!!.root
    }

    override fun initPresenter(): BaseInf.PresenterInf? = null

    override fun initToolbar() {}

    override fun initViewModel() {
        // Scoping to the activity returns the same DetailViewModel instance the host activity
        // uses, which is where the model comes from.
        val vm = ViewModelProviders.of(activity).get(DetailViewModel::class.java)
        binding!!.viewModel = vm
        vm.setViewListener(this)
        vm.setOnViewModelNotifyListener(this)

        // Throws if the view model holds no model yet, so the model must be stored before this
        // fragment initialises.
        model = vm.model.get()!!
        vm.title.set(model!!.title)
        // The description is HTML; converting it through Spanned and toString keeps only the text
        // and drops all markup.
        vm.detail.set(fromHtml(model!!.description).toString())
        vm.date.set(SimpleDateFormatHelper.getHHmmddMMMyyy(model!!.timestamp))

        vm.type = type

        // check images
        val listImages = ArrayList<String>()
        // Copies only non-empty image URLs, so images ["a", "", "b"] become ["a", "b"]. size is
        // the last index, so an empty list gives -1 and the loop never runs.
        var i = 0
        val size = model!!.images.size - 1
        while(i <= size) {
            if(!model!!.images[i].isEmpty())
                listImages.add(model!!.images[i])

            i++
        }
        binding!!.imagePagerView.setData(listImages)

        // Everything starts disabled and is re-enabled only when data supports it. Image shares
        // need at least one non-empty image. Link and message need a non-empty link.
        binding!!.imgFacebookShare.isEnabled = false
        binding!!.imgTwitterShare.isEnabled = false
        binding!!.imgIgShare.isEnabled = false
        binding!!.imgMsgShare.isEnabled = false

        binding!!.imgLinkShare.isEnabled = false
        binding!!.imgCallShare.isEnabled = false
        if(listImages.size > 0) {
            binding!!.imgFacebookShare.isEnabled = true
            binding!!.imgTwitterShare.isEnabled = true
            binding!!.imgIgShare.isEnabled = true
        }

        if(model!!.link.isNotEmpty()) {
            binding!!.imgLinkShare.isEnabled = true
            binding!!.imgMsgShare.isEnabled = true
        }

        // Per-type layout. POI and privilege may enable calling. Event and news hide call and
        // link. Both notification types drop the button, pager and social panel and show dateNoti
        // on a white background.
        if(type == DetailActivity.TYPE.POI.name) {
            binding!!.date.visibility = View.INVISIBLE
            binding!!.btBottom.text = getString(R.string.get_direction)
            if(model is POIModel){
                val data = model as POIModel
                if(data.phone_no.isNotEmpty()) {
                    binding!!.imgCallShare.isEnabled = true
                    phone = data.phone_no
                }
            }
        } else if(type == DetailActivity.TYPE.PRIVILEGE.name){
            binding!!.btBottom.text = getString(R.string.redeem)
            if(model is PrivilegeModel){
                val data = model as PrivilegeModel
                if(data.phone_no.isNotEmpty()) {
                    binding!!.imgCallShare.isEnabled = true
                    phone = data.phone_no
                }
            }
        } else if(type == DetailActivity.TYPE.EVENT.name){
            binding!!.btBottom.text = getString(R.string.get_direction)
            binding!!.imgCallShare.visibility = View.GONE
            binding!!.imgLinkShare.visibility = View.GONE
        } else if(type == DetailActivity.TYPE.FORCE_NOTIFICATION.name) {
            vm.date.set(SimpleDateFormatHelper.getHHmmddMMMyyy(model!!.timestamp))
            binding!!.btBottom.visibility = View.GONE
            binding!!.imagePagerView.visibility = View.GONE
            binding!!.panelSocial.visibility = View.GONE
            binding!!.date.visibility = View.INVISIBLE
            binding!!.dateNoti.visibility = View.VISIBLE
            binding!!.root.setBackgroundColor(Color.WHITE)
        } else if(type == DetailActivity.TYPE.NOTIFICATION.name) {

            vm.date.set(SimpleDateFormatHelper.getHHmmddMMMyyy(model!!.timestamp))
            binding!!.btBottom.visibility = View.GONE
            binding!!.imagePagerView.visibility = View.GONE
            binding!!.panelSocial.visibility = View.GONE
            binding!!.date.visibility = View.INVISIBLE
            binding!!.dateNoti.visibility = View.VISIBLE
            binding!!.root.setBackgroundColor(Color.WHITE)
        } else if(type == DetailActivity.TYPE.NEWS.name) {
            binding!!.btBottom.visibility = View.GONE
            binding!!.imgCallShare.visibility = View.GONE
            binding!!.imgLinkShare.visibility = View.GONE
        } else {
            // Unknown or empty types keep the default layout without the bottom action button.
            binding!!.btBottom.visibility = View.GONE
        }
    }

    override fun redeem() {
        // The cast holds when the item is a PrivilegeModel, as for the PRIVILEGE type; any other
        // model throws ClassCastException here.
        val data = model as PrivilegeModel

        val dialog = RedeemDialog(activity)
        dialog.setCode(data.redeem_code)
        dialog.show()
    }

    override fun getEventDirection() {
        // Only valid for EventModel items; another model type makes the cast throw.
        val data = model as EventModel
        getDirection(data.title, data.location)
    }

    override fun getPOIDirection() {
        val data = model as POIModel
        getDirection(data.title, data.location)
    }

    /**
     * Each share target is identified by its app package name; the second argument is used only in
     * the not-installed message.
     */
    override fun shareFacebook() =
        share("com.facebook.katana", "Facebook")

    override fun shareTwitter() =
        share("com.twitter.android", "Twitter")

    override fun shareInstagram() =
        share("com.instagram.android", "Instagram")

    override fun copyMessage() {
        var data = model!!.link
        if(!data.startsWith("http://") && !data.startsWith("https://"))
            data = "http://$data"

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label",data)
        clipboard.primaryClip = clip

        toast("Copied link to clipboard")

    }

    override fun call() {
        // Delegates so the permission check and the re-run after a grant use one code path.
        callTask()

    }

    override fun copyUrl() {
        var data = model!!.link
        // Same scheme rule as copyMessage, because Uri.parse needs a scheme for ACTION_VIEW to
        // resolve to a browser.
        if(!data.startsWith("http://") && !data.startsWith("https://"))
            data = "http://$data"

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(data)
        startActivity(intent)
    }

    fun toast(message: CharSequence) =
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()

    fun share(appPackage: String, name: String) {
        // load the first non-empty image as a bitmap (a GIF gives its first frame), save it to a
        // file and hand it to the share target
        if(model!!.images != null) {
            // first throws NoSuchElementException if every image is empty. The share buttons that
            // call this are enabled only when at least one non-empty image exists. Loading is
            // asynchronous, so sharing happens later in the callback.
            Glide.with(activity)
                .asBitmap()
                .load(model!!.images.first { !it.isEmpty() })
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val bitmap = BitmapDrawable(resources, resource)
                        if (bitmap.bitmap != null) {
                            // saveBitmap writes the bitmap and reports its file path; the share
                            // intent is built only after that.
                            BitmapHelper.saveBitmap(activity, bitmap.bitmap, object : BitmapHelper.OnCompleteListener {
                                override fun onComplete(path: String?) {
                                    try {
                                        // The authority must match a FileProvider declared with
                                        // "<package>.fileprovider", or getUriForFile throws and
                                        // the not-installed toast is shown.
                                        val uri = FileProvider.getUriForFile(
                                            context!!,
                                            context!!.getApplicationContext().getPackageName() + ".fileprovider",
                                            File(path)
                                        )

                                        val shareIntent = Intent()
                                        // Fixing the package sends the image straight to that app.
                                        // If it is missing, startActivity throws
                                        // ActivityNotFoundException, caught below.
                                        shareIntent.`package` = appPackage
                                        shareIntent.action = Intent.ACTION_SEND
                                        shareIntent.type = "image/*"
                                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                                        // Without this flag the receiving app cannot read the
                                        // content URI.
                                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                                        startActivity(shareIntent)
                                    } catch (e: Exception) {
                                        // Any exception in this block, including FileProvider
                                        // errors, ends in this same message.
                                        Toast.makeText(
                                            activity,
                                            "There is no $name App on your device. Please Install and Try again",
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }

                                }
                            })
                        }

                    }
                })
        }
    }

    fun getDirection(title: String, location: Location) {
        // Locale.US forces '.' as the decimal separator. For example latitude 13.5, longitude
        // 100.25 gives "geo:13.500000,100.250000?q=13.500000,100.250000(title)". The q part puts a
        // labelled pin at that point.
        val uri = Uri.parse(String.format(Locale.US, "geo:%f,%f?q=%f,%f(%s)",
            location.latitude, location.longitude, location.latitude, location.longitude, title))

        val map = Intent(Intent.ACTION_VIEW, uri)
        map.`package` = "com.google.android.apps.maps"

        // When the maps app is not installed, nothing resolves and the tap does nothing.
        if (map.resolveActivity(activity.packageManager) != null) {
            startActivity(map)
        }
    }

    private fun hasCallPermission(): Boolean =
        EasyPermissions.hasPermissions(activity, Manifest.permission.CALL_PHONE)

    @AfterPermissionGranted(RC_CALL_PERM)
    fun callTask() {
        if (hasCallPermission()) {
            val builder = AlertDialog.Builder(activity)
            builder.setMessage(phone)
                .setPositiveButton("Call", DialogInterface.OnClickListener { dialog, which ->
                    val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
                    startActivity(intent)
                })
                .setNegativeButton("Cancel", null)
                .create()
                .show()

        } else {
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.rationale_call),
                    RC_CALL_PERM,
                    Manifest.permission.CALL_PHONE
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    @Suppress("DEPRECATION")
    private fun fromHtml(html: String): Spanned {
        // API 24 and later require a mode flag. Older versions only have the deprecated
        // single-argument form, hence the suppression.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(html)
        }
    }
}
