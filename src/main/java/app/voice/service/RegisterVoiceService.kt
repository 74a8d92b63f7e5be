/*
 * Declares voice registration as a single Completable operation that takes no arguments.
 */
package app.voice.service

import io.reactivex.rxjava3.core.Completable

interface RegisterVoiceService {
    fun register(): Completable
}
