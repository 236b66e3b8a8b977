/*
 * Serializable promotion category record; timestamp defaults to creation time in milliseconds, and
 * PromotionGridFragment overwrites id after each Firebase read.
 */
package norritra.android.iconnect.function.promotion.grid

import java.io.Serializable

class PromotionCateModel : Serializable {
    var id = "" //取自Firebase节点的key
    var category_id = "" //分类的ID值
    var image_url = ""
    var timestamp = System.currentTimeMillis()
    var title = ""
    var detail = ""
    var images = ArrayList<String>()
}
