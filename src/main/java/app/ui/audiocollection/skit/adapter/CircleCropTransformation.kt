/*
 * A Picasso transformation that crops a bitmap to a circle on a coloured backdrop. It paints a
 * filled oval in the resource colour, then draws the source over it so that only pixels inside the
 * oval remain. The output is always ARGB_8888 and the same size as the source, so a non-square
 * source gives an ellipse.
 */
package app.ui.audiocollection.skit.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.squareup.picasso.Transformation

class CircleCropTransformation(context: Context, @ColorRes colorId: Int) : Transformation {
    private val backgroundPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, colorId)
    }

    private val sourceBitmapPaint: Paint = Paint().apply {
        isAntiAlias = true
        // SRC_ATOP draws source pixels only where the oval has already been painted, and leaves
        // the area outside it transparent.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    }

    override fun transform(source: Bitmap): Bitmap {
        return Bitmap.createBitmap(
            source.width,
            source.height,
            Bitmap.Config.ARGB_8888
        ).also { output ->
            Canvas(output).also { canvas ->
                canvas.drawOval(
                    0f,
                    0f,
                    output.width.toFloat(),
                    output.height.toFloat(),
                    backgroundPaint
                )
                canvas.drawBitmap(source, 0f, 0f, sourceBitmapPaint)
            }
            // Picasso requires the input to be recycled when a new bitmap is returned, so the
            // source must not be used after this.
            source.recycle()
        }
    }

    override fun key(): String {
        // Adding the resolved colour to the key keeps cached results for different colours apart.
        return CircleCropTransformation::class.java.simpleName + backgroundPaint.color
    }
}
