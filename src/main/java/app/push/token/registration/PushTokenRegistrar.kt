/*
 * Contract for registering a push token, with the outcome reported as a Completable.
 */
package app.push.token.registration

import app.push.token.PushToken
import io.reactivex.rxjava3.core.Completable

interface PushTokenRegistrar {

    fun register(token: PushToken): Completable
}
