/*
 * One-argument callback whose argument is cast to Throwable, wrapped as a throwable error message
 * state and set on the view model's events, replacing the current value.
 */
package app.audiocollection.binding

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionViewModel
import kotlin.jvm.internal.Lambda

/**
 * Posts the received throwable as an error message event.
 */
class ErrorAlertLambda(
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
