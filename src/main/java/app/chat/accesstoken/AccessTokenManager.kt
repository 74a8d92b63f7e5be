/*
 * Keeps a Twilio AccessManager seeded with the initial token and renews the chat token through the
 * use case. When the manager warns that the token will expire, the listener fetches a new token,
 * hands it to RetryTokenMapper, and drops any error left after the retries.
 */
package app.chat.accesstoken

import com.twilio.accessmanager.AccessManager
import com.twilio.chat.ChatClient
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

@Suppress("UNCHECKED_CAST")
class AccessTokenManager(
    @JvmField val twilioClient: ChatClient,
    @JvmField val getAccessTokenUseCase: GetAccessTokenUseCase,
    accessToken: AccessToken,
) {
    /**
     * retry(5) resubscribes up to five times, so a failing fetch is attempted six times in all.
     */
    private val retryCount = 5L

    @JvmField val accessManager = AccessManager(accessToken.value)

    private val accessManagerListener = object : AccessManager.Listener {
        override fun onTokenWillExpire(accessManager: AccessManager) {
            getAccessTokenUseCase.execute()
                // アクセストークン更新
                .flatMapCompletable(RetryTokenMapper(this@AccessTokenManager) as Function<AccessToken, Completable>)
                // 5回リトライしたい
                .retry(retryCount)
                .subscribeOn(Schedulers.computation())
                // エラーはIgnore
                .subscribeBy(onError = ErrorIgnoringFunction)
        }

        override fun onTokenExpired(accessManager: AccessManager) {
        }

        override fun onError(accessManager: AccessManager, message: String) {
        }
    }

    init {
        accessManager.setListener(accessManagerListener)
    }

    /**
     * アクセストークン更新
     */
    fun refreshTokenIfExpired(): Completable {
        // Single.just reads isTokenExpired when this method runs, not on subscription, so a
        // Completable subscribed later acts on that earlier reading.
        return Single.just(accessManager.isTokenExpired)
            // 期限が切れているなら、アクセストークン取得
            .flatMapCompletable(ExpiredTokenMapper(this) as Function<Boolean, Completable>)
    }
}
