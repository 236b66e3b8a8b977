/*
 * Shared state for the verification activity and fragment: the Parent being verified, the account
 * type array resource, and the listeners the presenter sets.
 */
package norritra.android.iconnect.function.verify

import android.databinding.ObservableField
import android.view.View
import android.widget.AdapterView

import norritra.android.framework.base.BaseViewModel
import norritra.android.iconnect.R
import norritra.android.iconnect.model.user.Parent

class VerifyViewModel() : BaseViewModel(){
    /**
     * Starts with an empty Parent, so get() returns non-null until VerifyActivity replaces it.
     */
    var parent : ObservableField<Parent>? = ObservableField(Parent())
    var onItemSelectedListener : ObservableField<AdapterView.OnItemSelectedListener>? = ObservableField()
    /**
     * Holds the resource id of the array, not its strings.
     */
    var accountTypes : ObservableField<Int> = ObservableField(R.array.account_type)
    var onRegisterClickListener : ObservableField<View.OnClickListener> = ObservableField()
    var onNextClickListener : ObservableField<View.OnClickListener> = ObservableField()

}
