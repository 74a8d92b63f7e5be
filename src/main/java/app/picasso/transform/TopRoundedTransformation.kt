/*
 * Picasso transformation that redraws a bitmap into a same-size copy with only its top corners
 * rounded by radius pixels, then recycles the source.
 */
package app.picasso.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.squareup.picasso.Transformation

class TopRoundedTransformation(private val radius: Int) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val paint = Paint().apply {
            isAntiAlias = true
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        // ARGB_8888 has an alpha channel, so the corners outside the rounded shape stay
        // transparent.
        val bitmap = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        // The rect extends below the bitmap by the radius so only the top corners appear rounded
        Canvas(bitmap).drawRoundRect(
            RectF(0f, 0f, source.width.toFloat(), (source.height + radius).toFloat()),
            radius.toFloat(),
            radius.toFloat(),
            paint
        )

        source.recycle()
        return bitmap
    }

    /**
     * The radius is in the key, so each radius gets its own cache entry.
     */
    override fun key() = "topRounded:radius=$radius"
}
