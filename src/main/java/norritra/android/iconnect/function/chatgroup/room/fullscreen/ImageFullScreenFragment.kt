/*
 * Shows one image full screen as a page of the pager. create packs the image path into the
 * arguments bundle under PARAM_PATH. initViewModel reads the path back and has Glide load it into
 * photoView with fitCenter, so the whole image fits the view and keeps its aspect ratio. It binds
 * the same view model the activity holds, because ViewModelProviders.of(activity) returns the
 * activity's instance.
 */
package norritra.android.iconnect.function.chatgroup.room.fullscreen

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import norritra.android.framework.base.BaseInf
import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectFragment
import norritra.android.iconnect.databinding.ImageFullscreenFragmentBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ImageFullScreenFragment: BaseIConnectFragment(){

    var viewModel: ImageFullScreenViewModel? = null
    var binding: ImageFullscreenFragmentBinding? = null

    override fun initPresenter(): BaseInf.PresenterInf? {
        return null
    }

    override fun getContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is not attached to the container here; the root is returned for the base
        // class to use as the content view.
        binding = DataBindingUtil.inflate<ImageFullscreenFragmentBinding>(inflater, R.layout.image_fullscreen_fragment, container, false)
        return binding!!.getRoot()
    }

    override fun initViewModel() {
        viewModel = ViewModelProviders.of(activity).get(ImageFullScreenViewModel::class.java)
        binding?.setViewModel(viewModel)
        val path = arguments.getString(PARAM_PATH)
        // Glide.with(this) ties the load to this fragment's lifecycle, so it is cleared when the
        // fragment is destroyed.
        Glide.with(this)
                .load(path)
                .apply(RequestOptions.fitCenterTransform())
                .into(binding!!.photoView)
    }

    override fun initToolbar() {

    }

    companion object {
        val PARAM_PATH = "PARAM_PATH"
        /**
         * The path goes into arguments rather than a constructor, so it is still there when the
         * system recreates the fragment.
         */
        fun create(path:String):ImageFullScreenFragment{
            var bundle = Bundle()
            bundle.putString(PARAM_PATH, path)
            var f = ImageFullScreenFragment()
            f.setArguments(bundle)
            return f
        }
    }
}
