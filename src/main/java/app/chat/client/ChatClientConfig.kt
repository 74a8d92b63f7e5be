/*
 * Holds what a chat connection needs, namely an Android context, an access-token use case, an
 * analytics tracker and fixed SDK properties. It exposes connect, which chains fetching a token,
 * creating the client from it and retrying into one Single of ChatRepository.
 */
package app.chat.client

import android.content.Context
import app.analytics2.AnalyticsTracker
import app.chat.accesstoken.GetAccessTokenUseCase
import app.chat.ChatRepository
import app.chat.accesstoken.AccessToken
import app.chat.channel.ChatClientRetryMapper
import com.twilio.chat.ChatClient
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

/**
 * The unchecked casts in connect only make the compiler accept ChatClientCreator and the retry
 * mapper as RxJava Functions. A mismatch in their type arguments would surface when they are
 * invoked.
 */
class ChatClientConfig(
    @JvmField val context: Context,
    @JvmField val accessTokenUseCase: GetAccessTokenUseCase,
    @JvmField val tracker: AnalyticsTracker
) {
    /**
     * Built once when the config is created, with the region fixed to us1.
     */
    @JvmField val props: ChatClient.Properties = ChatClient.Properties.Builder()
        .setRegion("us1")
        .createProperties()

    /**
     * Fetches an access token, creates the client from it, and retries as ChatClientRetryMapper
     * decides.
     */
    @Suppress("UNCHECKED_CAST")
    fun connect(): Single<ChatRepository> =
        accessTokenUseCase.execute()
            .flatMap(ChatClientCreator(this) as Function<AccessToken, SingleSource<ChatRepository>>)
            .retryWhen(ChatClientRetryMapper.instance as Function<Flowable<Throwable>, Publisher<*>>)
}
