package app.ui.bottomnav

import android.content.Context
import y0.b.g.f

@Suppress("RestrictedApi")
class MenuViewFactory(private val context: Context) : () -> f {
    /**
     * Each call constructs a new instance from the stored context.
     */
    override fun invoke() = f(context)
}
