/*
 * Holds a single nullable file path string that starts empty instead of null.
 */
package norritra.android.iconnect.service.response

class UploadImageResponse {
    public var filePath: String? = "";
}
