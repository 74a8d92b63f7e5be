package app.ui.helpers

import android.content.Context

/** Height of the system status bar in pixels; 0 when the system does not define one. */
val Context.statusBarHeight: Int
    get() {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
