/*
 * Holds an error-dialog handler and a dialog view that onDetach sets back to null.
 */
package app.zalvelin.presenter

import app.flavor.ErrorDialogs

class ZalveLinPresenter(
    @JvmField val errorHandler: ErrorDialogs,
) {
    @JvmField
    var view: ZalveLinDialog? = null

    fun onDetach() {
        view = null
    }
}
