/*
 * Contract for getting the current push token as a Single, which emits one value or an error.
 */
package app.push.token2

import app.push.token.PushToken
import io.reactivex.rxjava3.core.Single

interface PushTokenRepository {

    fun observePushToken(): Single<PushToken>
}
