/*
 * Picasso transformation that shrinks a bitmap to a fifth of each side and blurs it with
 * RenderScript's intrinsic blur. Because of the shrinking, the 25-pixel radius covers about 125
 * pixels of the original.
 */
package app.picasso.transform

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

import com.squareup.picasso.Transformation

class BlurTransformation(private val context: Context) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        var renderScript: RenderScript? = null
        return try {
            // A 1000x600 source yields a 200x120 result that is never scaled back up. A side under
            // 5 pixels becomes 0, so createScaledBitmap throws and the catch returns the source.
            val width = (source.width * RATIO).toInt()
            val height = (source.height * RATIO).toInt()
            val ratioBitmap = Bitmap.createScaledBitmap(source, width, height, false)
            val rs = RenderScript.create(context).also { renderScript = it }
            val input = Allocation.createFromBitmap(
                rs,
                ratioBitmap,
                Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT
            )
            val output = Allocation.createTyped(rs, input.type)
            ScriptIntrinsicBlur.create(rs, Element.U8_4(rs)).apply {
                setRadius(BLUR_RADIUS)
                setInput(input)
                forEach(output)
            }
            // The blurred pixels overwrite the scaled copy, which becomes the result; the source
            // is recycled only on this path.
            output.copyTo(ratioBitmap)
            rs.destroy()
            source.recycle()
            ratioBitmap

        } catch (ex: Exception) {
            // On any failure, the RenderScript context is released and the unblurred source is
            // returned.
            renderScript?.destroy()
            source
        }
    }

    /**
     * The key is constant, so Picasso's cache treats every instance alike.
     */
    override fun key() = "BlurTransformation"

    companion object {

        private const val BLUR_RADIUS = 25f
        private const val RATIO = 0.2
    }
}
