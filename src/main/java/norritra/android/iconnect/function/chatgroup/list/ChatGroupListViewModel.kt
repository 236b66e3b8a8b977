/*
 * Holds one observable title string that starts empty and notifies bound views when set.
 */
package norritra.android.iconnect.function.chatgroup.list

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableField

class ChatGroupListViewModel : ViewModel() {
    var title: ObservableField<String>? = ObservableField("")



}
