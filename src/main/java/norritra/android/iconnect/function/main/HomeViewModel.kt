/*
 * Holds observable ads state: getAds fetches one ad, stores its image URL and shows it unless
 * canShowAds has been cleared.
 */
package norritra.android.iconnect.function.main

import android.databinding.ObservableField

import norritra.android.framework.base.BaseViewModel
import norritra.android.iconnect.firebase.helper.FirebaseDatabaseHelper
import norritra.android.iconnect.model.AdsModel

class HomeViewModel : BaseViewModel() {
    var adsImage = ObservableField<String>("")
    var showAdsView = ObservableField<Boolean>(false)
    /**
     * The fragment clears this when the user closes the ads panel, and each later success then
     * sets showAdsView to false.
     */
    var canShowAds: Boolean = true

    fun getAds() {
        FirebaseDatabaseHelper().getAds(object : FirebaseDatabaseHelper.AdsListener {
            override fun onError(message: String) {

            }

            override fun onSuccess(model: AdsModel) {
                adsImage.set(model.image_url)
                showAdsView.set(canShowAds)
            }
        })
    }
}
