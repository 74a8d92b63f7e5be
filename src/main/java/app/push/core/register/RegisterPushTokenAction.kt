/*
 * Contract for registering the push token, with success or failure reported through one
 * Completable.
 */
package app.push.core.register

import io.reactivex.rxjava3.core.Completable

interface RegisterPushTokenAction {
    fun execute(): Completable
}
