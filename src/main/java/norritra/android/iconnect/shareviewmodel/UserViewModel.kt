/*
 * Holds the current User in an observable field that data-bound views can watch.
 */
package norritra.android.iconnect.shareviewmodel

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableField
import norritra.android.iconnect.model.user.User

class UserViewModel : ViewModel() {
    var user: ObservableField<User>? = ObservableField()
}
