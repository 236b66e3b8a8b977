package norritra.android.iconnect.function.chatgroup.room.fullscreen

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectActivity
import norritra.android.iconnect.databinding.ImageFullscreenActivityBinding
import norritra.android.iconnect.model.Message
import java.io.Serializable

class ImageFullScreenActivity: BaseIConnectActivity(){

    var id = ""

    var message:ArrayList<Message>? = null

    var binding: ImageFullscreenActivityBinding? = null

    var vm: ImageFullScreenViewModel? = null

    override fun initBinding() {
        binding = DataBindingUtil.setContentView<ImageFullscreenActivityBinding>(this, R.layout.image_fullscreen_activity)
    }

    override fun initViewModel() {
        vm = ViewModelProviders.of(this).get(ImageFullScreenViewModel::class.java)
        binding!!.setViewModel(vm)
        // Set both values before replaceFragment: the pager fragment gets this same view model
        // through the activity and reads them in its own initViewModel.
        vm!!.messages = getFilterImages(message)
        vm!!.id = id
        replaceFragment(R.id.fragment, ImageFullScreenPagerFragment())
    }

    // Keeps every message whose type is not "text"
    fun getFilterImages(message:ArrayList<Message>?):ArrayList<Message>?{
        var newlst = ArrayList<Message>()
        // For an empty list the range 0..-1 has no elements, so an empty list is returned.
        for(m in 0..(message!!.size-1)){
            if(message[m].type != "text"){
                newlst.add(message[m])
            }
        }
        return newlst
    }

    override fun initIntent() {
        // These keys must match the ones goto_ writes into the intent.
        id = intent.extras.getString("INTENT_PARAM_MESSAGE_ID")
        message = intent.extras.getSerializable("INTENT_PARAM_MESSAGES") as ArrayList<Message>?
    }

    companion object {
        fun goto_(context: Context , id:String, messages:ArrayList<Message>) {
            val intent = Intent(context, ImageFullScreenActivity::class.java)
            intent.putExtra("INTENT_PARAM_MESSAGES", messages as Serializable)
            intent.putExtra("INTENT_PARAM_MESSAGE_ID", id)
            context.startActivity(intent)
        }
    }

}
