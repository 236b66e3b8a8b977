package norritra.android.framework.helper

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

class BitmapHelper {
    interface OnCompleteListener {
        fun onComplete(path: String?)
    }

    companion object {
        /**
         * Writes the bitmap as a PNG into the cache folder "shared" (the folder the app's
         * FileProvider serves) and hands its path to the listener.
         */
        fun saveBitmap(context: Context, bitmap: Bitmap, listener: OnCompleteListener) {
            val folder = File(context.cacheDir, "shared")
            folder.mkdirs()
            val file = File(folder, "image_${System.currentTimeMillis()}.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            listener.onComplete(file.absolutePath)
        }
    }
}
