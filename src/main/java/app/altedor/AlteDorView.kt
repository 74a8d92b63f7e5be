/*
 * AlteDor screen contract: an activity context plus a message display.
 */
package app.altedor

import app.ui.base2.ActivityContextProvider

interface AlteDorView : ActivityContextProvider {
    fun showMessage(message: String)
}
