/*
 * Holds a news item's title, body text and image URLs for data binding and observers. url is a
 * read-only alias of urls, so both names refer to one LiveData.
 */
package norritra.android.iconnect.function.news.detail

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.databinding.ObservableField

class NewsDetailViewModel : ViewModel(){
    var title : ObservableField<String>? = ObservableField("")
    var detail : ObservableField<String>? = ObservableField("")
    var urls : MutableLiveData<ArrayList<String>>? = MutableLiveData()

    val url : MutableLiveData<ArrayList<String>>?
    get() = urls
}
