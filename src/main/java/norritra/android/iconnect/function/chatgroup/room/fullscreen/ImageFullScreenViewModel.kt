/*
 * Shares the filtered image messages and selected id between the activity and its fragments.
 */
package norritra.android.iconnect.function.chatgroup.room.fullscreen

import norritra.android.framework.base.BaseViewModel
import norritra.android.iconnect.model.Message

class ImageFullScreenViewModel : BaseViewModel(){

    var messages:ArrayList<Message>? = null

    var id = ""

}
