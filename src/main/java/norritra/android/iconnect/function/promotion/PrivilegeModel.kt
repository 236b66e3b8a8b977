/*
 * Serializable DetailModel subclass adding a location, phone number, redeem code and category id;
 * only cate_id here carries Gson's @Expose.
 */
package norritra.android.iconnect.function.promotion

import norritra.android.iconnect.function.detail.DetailModel
import norritra.android.iconnect.model.Location

import com.google.gson.annotations.Expose

import java.io.Serializable

class PrivilegeModel : DetailModel(), Serializable {
    var location = Location()
    var phone_no = ""
    var redeem_code = ""
    @Expose
    var cate_id = "" //主分类
}
