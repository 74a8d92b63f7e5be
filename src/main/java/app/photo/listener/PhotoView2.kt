package app.photo.listener

import app.ui.base2.ActivityContextProvider

/**
 * SaveErrorAction reads activity2 from this view to show its dialog.
 */
interface PhotoView2 : ActivityContextProvider {

    fun finish()

    fun showProgress()

    fun hideProgress()
}
