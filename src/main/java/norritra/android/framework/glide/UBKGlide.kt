/*
 * Marks an empty application module for Glide, adding no options or components.
 */
package norritra.android.framework.glide

import com.bumptech.glide.module.AppGlideModule

@com.bumptech.glide.annotation.GlideModule
class UBKGlide : AppGlideModule() {
}
