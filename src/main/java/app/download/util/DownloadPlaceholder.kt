package app.download.util

import app.ui.base2.ActivityContextProvider

/**
 * Holds the caution dialog it is attached to; it has no other state or behaviour.
 */
class DownloadPlaceholder {
    var view: ActivityContextProvider? = null

    fun attachView(view: ActivityContextProvider) {
        this.view = view
    }
}
