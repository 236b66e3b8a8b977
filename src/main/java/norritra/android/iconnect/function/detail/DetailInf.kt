/*
 * Declares nine detail-screen actions: three shares, two copies, redeem, call and two direction
 * lookups.
 */
package norritra.android.iconnect.function.detail

interface DetailInf {
    fun shareFacebook()
    fun shareInstagram()
    fun shareTwitter()
    fun copyMessage()
    fun copyUrl()
    fun redeem()
    fun call()
    fun getEventDirection()
    fun getPOIDirection()
}
