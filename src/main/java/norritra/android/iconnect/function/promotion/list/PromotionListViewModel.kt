/*
 * A ViewModel holding a single observable title, which starts as an empty string.
 */
package norritra.android.iconnect.function.promotion.list

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableField

class PromotionListViewModel : ViewModel() {
    var title: ObservableField<String>? = ObservableField("")

}
