/*
 * Picasso transformation that shrinks a bitmap to fit within maxWidth by maxHeight, keeping its
 * aspect ratio, and never enlarges it.
 */
package app.picasso.transform

import android.graphics.Bitmap

import com.squareup.picasso.Transformation

import kotlin.math.min

class PhotoResizeTransformation(
    val maxWidth: Int,
    val maxHeight: Int
) : Transformation {

    override fun transform(source: Bitmap): Bitmap =
        if (maxWidth <= 0 || maxHeight <= 0) {
            source
        } else {
            try {
                val sourceWidth = source.width
                val sourceHeight = source.height

                val ratio: Float =
                    if (maxWidth < sourceWidth || maxHeight < sourceHeight) {
                        // The tighter axis wins: 4000x3000 into 1000x1000 gives min(0.25, 0.333) =
                        // 0.25, so the result is 1000x750.
                        min(maxWidth / sourceWidth.toFloat(), maxHeight / sourceHeight.toFloat())
                    } else {
                        1f
                    }

                if (ratio == 1f) {
                    source
                } else {
                    val newWidth = (source.width * ratio).toInt()
                    val newHeight = (source.height * ratio).toInt()
                    val bitmap = Bitmap.createScaledBitmap(source, newWidth, newHeight, false)
                    source.recycle()
                    bitmap
                }
            } catch (ex: Exception) {
                // If scaling fails, the unscaled source is returned.
                source
            }
        }

    /**
     * Both limits are in the key, so each size is cached separately.
     */
    override fun key() = "PhotoResizeTransformation, $maxWidth, $maxHeight"
}
