package app.picasso.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import com.squareup.picasso.Transformation

import kotlin.math.min

class CropCircleTransformation : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val bitmap = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val centerX = source.width / 2f
        val centerY = source.height / 2f
        // Uses the shorter side: 200x100 gives radius 50, so the circle fits inside the image and
        // everything outside it turns transparent.
        val radius = min(source.width, source.height) / 2f
        Canvas(bitmap).drawCircle(centerX, centerY, radius,
                Paint().apply {
                    isAntiAlias = true
                    shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                }
            )

        source.recycle()
        return bitmap
    }

    override fun key() = "cropped circle"
}
