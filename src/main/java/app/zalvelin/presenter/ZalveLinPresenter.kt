package app.zalvelin.presenter

import app.flavor.ErrorDialogs

class ZalveLinPresenter(
    private val errorHandler: ErrorDialogs,
) {
    /**
     * Null until a dialog is attached, so every use must handle its absence.
     */
    var view: ZalveLinDialog? = null
}
