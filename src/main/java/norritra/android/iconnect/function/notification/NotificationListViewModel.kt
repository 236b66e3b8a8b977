/*
 * Bindable fields for one notification row, each starting empty. The adapter fills title, detail
 * and date on each bind, while model and id keep their defaults in the shown code.
 */
package norritra.android.iconnect.function.notification

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableField

class NotificationListViewModel : ViewModel(){
    public var model : ObservableField<NotificationModel>? = ObservableField<NotificationModel>(NotificationModel())
    public var title : ObservableField<String>? = ObservableField("")
    public var detail : ObservableField<String>? = ObservableField("")
    public var date : ObservableField<String>? = ObservableField("")
    public var id : ObservableField<String>? = ObservableField("")

}
