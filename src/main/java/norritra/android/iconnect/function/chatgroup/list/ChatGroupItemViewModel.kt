/*
 * Holds the observable text for one chat group row; every field starts as an empty string, so
 * bound views show blank until the adapter, or a later database callback, sets a value.
 */
package norritra.android.iconnect.function.chatgroup.list

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableField

class ChatGroupItemViewModel : ViewModel() {
    var groupName : ObservableField<String>? = ObservableField("")
    var lastMessage : ObservableField<String>? = ObservableField("")
    var name : ObservableField<String>? = ObservableField("")
    var dateTime : ObservableField<String>? = ObservableField("")
    var displayName : ObservableField<String>? = ObservableField("")
    var message: ObservableField<String>? = ObservableField("")
    var image: ObservableField<String>? = ObservableField("")
}
