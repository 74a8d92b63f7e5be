/*
 * Declares voice unregistration as a single Completable operation that takes no arguments.
 */
package app.voice.service

import io.reactivex.rxjava3.core.Completable

interface UnregisterVoiceService {
    fun unregister(): Completable
}
