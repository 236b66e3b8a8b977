/*
 * Serializable notification entry that adds no fields to DetailModel.
 */
package norritra.android.iconnect.function.notification

import norritra.android.iconnect.function.detail.DetailModel
import java.io.Serializable

class NotificationModel : DetailModel(), Serializable {

}
