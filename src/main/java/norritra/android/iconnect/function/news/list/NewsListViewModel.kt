/*
 * Holds a bindable title string for a news list screen, starting empty.
 */
package norritra.android.iconnect.function.news.list

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableField

class NewsListViewModel : ViewModel(){
    public var title : ObservableField<String>? = ObservableField("")
}
