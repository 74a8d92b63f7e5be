/*
 * Holds the restore screen's events for RestoreFragment to observe. events and messages come from
 * BaseLdViewModel, and two UnitLiveEvent fields are added here. checkIfRestoreScreenIsVisible
 * rejects some app flavors by setting an error dialog state. The remaining on* methods each emit
 * one event that the fragment turns into a dialog or a call on the host activity.
 */
package jp.prideno.ecp.android.payment.ui.restore

import app.flavor.ModelProvider
import app.payment.restore.RestoreCloseCallback
import app.ui.observer.ScreenState
import app.ui.observer.UnitLiveEvent
import app.usecase.iab.RestoreIabUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import jp.studysapurienglish.everyday.R
import javax.inject.Inject

@HiltViewModel
internal class RestoreViewModel
@Inject constructor(
    private val appFlavorProvider: ModelProvider,
    val restoreIabUseCase: RestoreIabUseCase
) : BaseLdViewModel() {

    // Emitted directly by the fragment's logout button; the fragment forwards it to
    // RestoreView.handleRestoreEvent.
    val logoutEvent = UnitLiveEvent()
    val restoreCompletedEvent = UnitLiveEvent()

    fun checkIfRestoreScreenIsVisible() {
        // App flavors with ordinal 1 or 4 may not use the restore screen
        val ordinal = appFlavorProvider.get().ordinal
        if (ordinal == 1 || ordinal == 4) {
            // The dialog state carries RestoreCloseCallback built from this view model, which ties
            // closing the dialog back to this model.
            events.value = ScreenState.ErrorDialogState(
                ScreenState.ErrorMessage.StringResMessage(R.string.restore__illegal_app),
                RestoreCloseCallback(this)
            )
        }
    }

    // Closing the error dialog closes the screen (the fragment passes messages to showRestoreEvent).
    fun onCloseRestoreEvent() {
        messages.emit()
    }

    // The fragment answers this emission with a non-cancelable completion dialog.
    fun onRestoreCompletedEvent() = restoreCompletedEvent.emit()

    fun onErrorMessageStateEvent(message: ScreenState.ErrorMessage) {
        // postValue can be called from any thread but delivers later on the main thread; if
        // several posts come before delivery, only the last one arrives.
        events.postValue(ScreenState.ErrorMessageState(message))
    }
}
