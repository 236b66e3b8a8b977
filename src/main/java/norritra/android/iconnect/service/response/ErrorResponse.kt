/*
 * Holds two nullable error strings that start empty instead of null.
 */
package norritra.android.iconnect.service.response

class ErrorResponse {
    public var error: String? = "";
    public var error_description: String? = "";
}
