/*
 * Feeds a ViewPager with one full-size, center-cropped ImageView per URL, and Glide loads each
 * image asynchronously. instantiateItem returns the ImageView itself as the page key. That is why
 * isViewFromObject compares by identity and destroyItem can remove the key directly.
 */
package norritra.android.iconnect.function.news.detail

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ImagePagerAdapter(var context: Context, private var urls: ArrayList<String>) : PagerAdapter(){

    override fun isViewFromObject(view: View?, `object`: Any?): Boolean = view === `object`

    /**
     * The page count comes from the urls list, so instantiateItem only receives positions from 0
     * to this size minus one and can index urls directly.
     */
    override fun getCount(): Int = urls.size
    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View?)
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)

        Glide.with(context)
                .load(urls[position])
                .apply(RequestOptions.centerCropTransform())
                .into(imageView)
        collection.addView(imageView)
        return imageView
    }
}
