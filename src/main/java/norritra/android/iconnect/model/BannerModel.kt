/*
 * A banner type that adds only Serializable and a no-argument constructor to DetailModel.
 */
package norritra.android.iconnect.model

import norritra.android.iconnect.function.detail.DetailModel

import java.io.Serializable

class BannerModel : DetailModel, Serializable {

    /** Default Constructor */
    constructor() : super()
}
