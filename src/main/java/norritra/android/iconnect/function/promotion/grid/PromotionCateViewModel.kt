/*
 * Observable fields behind one promotion grid cell's layout binding; PromotionGridAdapter fills
 * only title and date, so model, detail and id keep their defaults.
 */
package norritra.android.iconnect.function.promotion.grid

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableField

class PromotionCateViewModel : ViewModel() {
    var model: ObservableField<PromotionCateModel>? = ObservableField(PromotionCateModel())
    var title: ObservableField<String>? = ObservableField("")
    var detail: ObservableField<String>? = ObservableField("")
    var date: ObservableField<String>? = ObservableField("")
    var id: ObservableField<String>? = ObservableField("")
}
