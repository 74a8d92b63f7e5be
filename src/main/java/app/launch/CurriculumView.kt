/*
 * Declares the screen callbacks for messages and loading, plus activity-context access.
 */
package app.launch

import app.ui.base2.ActivityContextProvider

interface CurriculumView : ActivityContextProvider {
    fun showMessage(message: String)

    fun showLoading()

    fun hideLoading()
}
