/*
 * Makes a speaker photo round for Picasso. transform first fills an oval the size of the source
 * with the chosen color, then draws the source over it, so the photo shows only inside the oval
 * and the color shows through its transparent pixels. key tells cached results apart by that
 * color.
 */
package dialogue.check.phrase.listeners

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.squareup.picasso.Transformation

internal class CircleBitmapTransformation(context: Context, @ColorRes colorRes: Int) : Transformation {

    private val backgroundPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, colorRes)
    }
    private val sourcePaint: Paint = Paint().apply {
        isAntiAlias = true
        // SRC_ATOP keeps the alpha already on the canvas, so source pixels outside the oval are
        // dropped.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    }

    override fun transform(source: Bitmap): Bitmap {
        val result: Bitmap = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawOval(0F, 0F, result.width.toFloat(), result.height.toFloat(), backgroundPaint)
        canvas.drawBitmap(source, 0F, 0F, sourcePaint)
        // Picasso expects a transformation that returns a new bitmap to recycle its input; the
        // source must not be used after this.
        source.recycle()
        return result
    }

    override fun key(): String {
        // The color is part of the key, so the same image in two colors is cached as two results.
        return javaClass.simpleName + backgroundPaint.color
    }
}
