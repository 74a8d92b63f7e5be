/*
 * Declares the use-case entry point for voice unregistration, returned as a Completable.
 */
package app.voice.usecase

import io.reactivex.rxjava3.core.Completable

interface UnregisterVoiceUseCase {
    fun unregister(): Completable
}
