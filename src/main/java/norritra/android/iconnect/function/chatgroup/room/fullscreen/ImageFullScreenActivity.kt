/*
 * Opens a full-screen viewer for the images among a chat's messages. The static goto_ puts the
 * message list and a selected id into the intent, and initIntent reads them back. initViewModel
 * then drops text messages, stores the list and id on an activity-scoped ImageFullScreenViewModel,
 * and places an ImageFullScreenPagerFragment in R.id.fragment. The fragments read that shared view
 * model, so its fields are set before the pager fragment is added.
 */
package norritra.android.iconnect.function.chatgroup.room.fullscreen

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import norritra.android.iconnect.R
import norritra.android.iconnect.base.BaseIConnectActivity
import norritra.android.iconnect.databinding.ImageFullscreenActivityBinding
import norritra.android.iconnect.model.Message

class ImageFullScreenActivity: BaseIConnectActivity(){

    var id = ""

    var messages:ArrayList<Message>? = null

    var binding: ImageFullscreenActivityBinding? = null

    var vm: ImageFullScreenViewModel? = null

    override fun initBinding() {
        binding = DataBindingUtil.setContentView<ImageFullscreenActivityBinding>(this, R.layout.image_fullscreen_activity)
    }

    override fun initViewModel() {
        vm = ViewModelProviders.of(this).get(ImageFullScreenViewModel::class.java)
        binding!!.setViewModel(vm)
        // Relies on initIntent having already filled messages and id; a null list fails at the !!
        // inside getFilterImages.
        vm!!.messages = getFilterImages(messages)
        vm!!.id = id
        replaceFragment(R.id.fragment, ImageFullScreenPagerFragment())
    }

    // Keeps every message whose type is not "text"
    fun getFilterImages(messages:ArrayList<Message>?):ArrayList<Message>?{
        var images = ArrayList<Message>()
        // An empty list gives the range 0..-1, so the loop is skipped and an empty list is
        // returned. For example, types text, image, text, file keep the second and fourth
        // messages.
        for(m in 0..(messages!!.size-1)){
            if(messages[m].type != "text"){
                images.add(messages[m])
            }
        }
        return images
    }

    override fun initIntent() {
        id = intent.extras.getString("INTENT_PARAM_MESSAGE_ID")
        messages = intent.extras.getSerializable("INTENT_PARAM_MESSAGES") as ArrayList<Message>?
    }

    companion object {
        fun goto_(context: Context , id:String, messages:ArrayList<Message>) {
            val intent = Intent(context, ImageFullScreenActivity::class.java)
            // An ArrayList goes in as a Serializable extra, which initIntent reads back under the
            // same key.
            intent.putExtra("INTENT_PARAM_MESSAGES", messages)
            intent.putExtra("INTENT_PARAM_MESSAGE_ID", id)
            context.startActivity(intent)
        }
    }

}
