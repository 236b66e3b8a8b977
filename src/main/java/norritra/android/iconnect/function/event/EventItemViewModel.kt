/*
 * Holds the title, detail and date of one event item as observable text, each starting empty so
 * bound views show blank text until set.
 */
package norritra.android.iconnect.function.event

import android.databinding.ObservableField

import norritra.android.framework.base.BaseViewModel

class EventItemViewModel : BaseViewModel() {

    var title: ObservableField<String?>? = ObservableField("")
    var detail: ObservableField<String?>? = ObservableField("")
    var date: ObservableField<String?>? = ObservableField("")
}
