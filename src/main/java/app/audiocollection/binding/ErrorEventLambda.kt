/*
 * Callback that behaves exactly like ErrorAlertLambda: it casts its argument to Throwable and sets
 * it on the view model's events as a throwable error message state.
 */
package app.audiocollection.binding

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionViewModel
import kotlin.jvm.internal.Lambda

/**
 * Posts the received throwable as an error message event.
 */
class ErrorEventLambda(
    val viewModel: AudioCollectionViewModel
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(any: Any?) {
        // Any argument that is not a Throwable throws ClassCastException here.
        val throwable = any as Throwable
        viewModel.events.value = ScreenState.ErrorMessageState(
            ScreenState.ErrorMessage.ThrowableMessage(throwable)
        )
    }
}
