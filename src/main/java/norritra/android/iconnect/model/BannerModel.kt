package norritra.android.iconnect.model

import norritra.android.iconnect.function.detail.DetailModel

import java.io.Serializable

/**
 * Declares no fields of its own; all of its state comes from DetailModel.
 */
class BannerModel : DetailModel, Serializable {

    /** Default Constructor */
    constructor() : super()
}
