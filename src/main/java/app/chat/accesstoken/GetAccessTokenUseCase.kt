/*
 * Supplies a chat access token without the caller providing a push token.
 */
package app.chat.accesstoken

import io.reactivex.rxjava3.core.Single

interface GetAccessTokenUseCase {
    fun execute(): Single<AccessToken>
}
