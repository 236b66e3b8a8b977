/*
 * Models a user profile payload with nested picture data: the outer object holds a Picture, which
 * holds a Data with a silhouette flag and a URL. Each class overrides toString to print its
 * fields, so printing the outer object also prints the nested ones through their own toString.
 */
package norritra.android.iconnect.service.response

class FacebookLoginResponse {
    var picture: Picture? = null
    var id: String? = null
    var first_name: String? = null
    var email: String? = null
    var last_name: String? = null

    override fun toString(): String {
        return "ClassPojo [picture = $picture, id = $id, first_name = $first_name, email = $email, last_name = $last_name]"
    }

    /**
     * Declared inner, so a Picture or Data instance can only be created from an enclosing
     * FacebookLoginResponse.
     */
    inner class Picture {
        var data: Data? = null

        override fun toString(): String {
            return "ClassPojo [data = $data]"
        }
    }

    inner class Data {
        var is_silhouette: String? = null
        var url: String? = null

        override fun toString(): String {
            return "ClassPojo [is_silhouette = $is_silhouette, url = $url]"
        }
    }
}
