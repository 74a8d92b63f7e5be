package app.photo.listener

import app.ui.base2.ActivityContextProvider

/**
 * SaveErrorAction reads activity2 from this view to show its dialog.
 */
interface PhotoScreenView : ActivityContextProvider {

    fun finish()

    fun showProgress()

    fun hideProgress()

    /** The error dialog's context, as the other screens' views give it. */
    val activity2: android.app.Activity get() = requireActivity()
}
