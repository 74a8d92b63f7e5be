/*
 * Starts chat client setup from the cached user profile as a fire-and-forget subscription. Its
 * completion and any error are passed to no-op callbacks, and the subscription itself is not kept.
 */
package app.home.holder

import app.chat.ChatClientProvider
import app.cache.CachePolicy
import app.chat.contract.ChatSetupContract
import app.flavor.ModelProvider
import app.home.domain.DataSource
import app.gender.UserProfile
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Connects the chat client for a coaching user; nobody waits for it and its errors are dropped.
 */
class ChatClientInitTask(
    @JvmField val appFlavorProvider: ModelProvider,
    private val userLocalClient: DataSource,
    @JvmField val chatClientInstanceService: ChatClientProvider
) : ChatSetupContract {
    /**
     * ActiveCheckMapper is cast to an RxJava Function from UserProfile to Completable, and those
     * generic types cannot be checked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun initTask() {
        userLocalClient.getUserProfile(CachePolicy.UseCache)
            .flatMapCompletable(ActiveCheckMapper(this) as Function<UserProfile, Completable>)
            .subscribeBy(SwallowErrorFunction, EmptyCompletionAction)
    }
}
