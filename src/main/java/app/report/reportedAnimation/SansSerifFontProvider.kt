/*
 * Gives Lottie the system sans-serif typeface for every font family an animation asks for.
 */
package app.report.reportedAnimation

import android.graphics.Typeface
import com.airbnb.lottie.FontAssetDelegate

class SansSerifFontProvider : FontAssetDelegate() {
    override fun fetchFont(fontFamily: String?): Typeface {
        return Typeface.SANS_SERIF
    }
}
