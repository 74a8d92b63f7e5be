/*
 * Declares how a push token is exchanged for a chat access token.
 */
package app.chat.accesstoken

import app.push.token.PushToken
import io.reactivex.rxjava3.core.Single

interface AccessTokenRepository {
    fun execute(pushToken: PushToken): Single<AccessToken>
}
