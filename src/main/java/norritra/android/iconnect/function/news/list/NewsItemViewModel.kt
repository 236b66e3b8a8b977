/*
 * Holds the text shown in one news list row. NewsListAdapter creates one per bind and fills all
 * three fields, which start empty.
 */
package norritra.android.iconnect.function.news.list

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableField

class NewsItemViewModel : ViewModel(){
    var title : ObservableField<String>? = ObservableField("")
    var detail : ObservableField<String>? = ObservableField("")
    var date : ObservableField<String>? = ObservableField("")
}
