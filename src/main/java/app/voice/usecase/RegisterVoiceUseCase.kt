/*
 * Declares the use-case entry point for voice registration, returned as a Completable.
 */
package app.voice.usecase

import io.reactivex.rxjava3.core.Completable

interface RegisterVoiceUseCase {
    fun register(): Completable
}
