/*
 * Supplies the repository's push token by running the FCM token source and mapping its emitted
 * string into a PushToken; any error from the source passes through unchanged.
 */
package app.push.token.firebase

import app.push.fcm.FcmTokenSource
import app.push.token.PushToken
import app.push.token2.PushTokenRepository
import io.reactivex.rxjava3.core.Single

class FirebasePushTokenProvider(
        private val firebaseInstanceIdLoader: FcmTokenSource
) : PushTokenRepository {

    override fun observePushToken(): Single<PushToken> {
        return firebaseInstanceIdLoader
            .execute()
            .map {
                PushToken(it)
            }
    }
}
