package norritra.android.iconnect.function.notification

import norritra.android.iconnect.function.detail.DetailModel
import java.io.Serializable

/**
 * Adds no fields of its own; all data comes from DetailModel.
 */
class NotificationModel : DetailModel(), Serializable {

}
