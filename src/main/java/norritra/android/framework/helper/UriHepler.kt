package norritra.android.framework.helper

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

class UriHepler {
    companion object {
        fun getRealPathFromURI(context: Context, contentURI: Uri?): String {
            var result: String
            // A null Uri gives an empty string.
            if (contentURI == null) {
                result = ""
            } else {
                val cursor = context.contentResolver.query(contentURI, null, null, null, null)
                // No cursor was returned, so fall back to the Uri's own path.
                if (cursor == null) result = contentURI.path
                else {
                    // Reads the DATA column of the first row, where MediaStore keeps the file
                    // path; without that column or row it falls back to the Uri's path too.
                    val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    result = if (cursor.moveToFirst() && idx >= 0) cursor.getString(idx) else contentURI.path
                    cursor.close()
                }
            }
            return result
        }
    }
}
