/*
 * Renders every page of a PDF file into a single bitmap, with pages stacked top to bottom, scaled
 * to the view width unless the total height would exceed the largest EGL pbuffer width, and shows
 * it with zoom handled by ImageZoomTouchListener. setPdf does nothing while the view's width is 0,
 * so it must run after layout. The zoom matrix is updated on size changes and reset after each new
 * bitmap.
 */
package jp.prideno.ecp.android.seldarix.ui.viewparts

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.zoom.view.ImageZoomTouchListener
import java.io.File
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext

class PdfView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    val zoomableDelegate: ImageZoomTouchListener = ImageZoomTouchListener(this)

    private val maxTextureSize: Int
        /**
         * 最大テクスチャサイズを取得する
         */
        get() {
            // Each read initialises the default EGL display, takes the largest
            // EGL_MAX_PBUFFER_WIDTH over all of its configs and terminates the display again; the
            // result is never below 2048.
            var maxSize = 0
            val egl = EGLContext.getEGL() as EGL10
            val display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)
            val version = IntArray(2)
            egl.eglInitialize(display, version)

            var totalConfigurations = IntArray(1)
            egl.eglGetConfigs(display, null, 0, totalConfigurations)
            val configurationsList = arrayOfNulls<EGLConfig>(totalConfigurations[0])
            egl.eglGetConfigs(display, configurationsList, totalConfigurations[0], totalConfigurations)

            val textureSize = IntArray(1)

            for (i in 0 until totalConfigurations[0]) {
                egl.eglGetConfigAttrib(display, configurationsList[i], EGL10.EGL_MAX_PBUFFER_WIDTH, textureSize)
                if (maxSize < textureSize[0]) {
                    maxSize = textureSize[0]
                }
            }
            egl.eglTerminate(display)
            return Math.max(maxSize, 2048)
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        zoomableDelegate.updateMatrix()
    }

    fun setPdf(pdfPath: String) {
        // use closes the descriptor and the renderer even on the early returns.
        ParcelFileDescriptor.open(File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY).use { fileDescriptor ->
            PdfRenderer(fileDescriptor).use { pdfRenderer ->
                if (width == 0) return

                // 横幅
                val pdfWidth = pdfRenderer.openPage(0).use { it.width }

                // 縦幅を合計の高さ
                var pdfHeight = 0
                for (i in 0 until pdfRenderer.pageCount) {
                    pdfHeight += pdfRenderer.openPage(i).use { it.height }
                }

                val textureLimit = maxTextureSize

                // 縮図の変換率
                val scale = when {
                    // Any non-positive size gives 0, which ends setPdf at the check below.
                    textureLimit <= 0 || width <= 0 || pdfWidth <= 0 || pdfHeight <= 0 -> 0f

                    // 横に合わせて変換
                    else -> {
                        // Example: a view width of 1080 and a page width of 540 give 2.0; a total
                        // height of 3000 would become 6000, so with a limit of 4096 the scale
                        // becomes 4096 / 3000 ≈ 1.37.
                        val widthScale = width.toFloat() / pdfWidth
                        // 縦についてもテクスチャに収まるか検算
                        if ((pdfHeight.toFloat() * widthScale).toInt() > textureLimit) {
                            // maxに収まるように変換率を変更する
                            textureLimit / pdfHeight.toFloat()
                        } else {
                            // 横幅に合わせるのでこっち
                            widthScale
                        }
                    }
                }
                if (scale <= 0) return

                val bitmap = Bitmap.createBitmap((pdfWidth * scale).toInt(), (pdfHeight * scale).toInt(), Bitmap.Config.ARGB_8888)
                var currentHeight = 0
                for (i in 0 until pdfRenderer.pageCount) {
                    pdfRenderer.openPage(i).use { page ->
                        val width = (page.width * scale).toInt()
                        val height = (page.height * scale).toInt()
                        // Each page fills its own band, starting where the previous page ended.
                        page.render(bitmap, Rect(0, currentHeight, width, currentHeight + height), null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        currentHeight += height
                    }
                }
                setImageBitmap(bitmap)
                zoomableDelegate.resetMatrix()
            }
        }
    }
}
