/*
 * Contract for fetching the FCM registration token as a Single that emits the token string.
 */
package app.push.fcm

import io.reactivex.rxjava3.core.Single

interface FcmTokenSource {
    fun execute(): Single<String>
}
