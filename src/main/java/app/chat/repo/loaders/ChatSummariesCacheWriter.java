/*
 * Saves a freshly loaded list of chat summaries to the summaries cache and then re-emits the same
 * list, so callers receive the data only once it has been written. The save is built here but runs
 * only when the returned Single is subscribed.
 */
package app.chat.repo.loaders;

import io.reactivex.rxjava3.internal.operators.single.SingleJust;

import java.util.List;
import java.util.Objects;

import app.chat.cache.ChatSummariesCacheImpl;

import chat.summary.ChatSummariesCache;

public final class ChatSummariesCacheWriter implements io.reactivex.rxjava3.functions.Function {
    public final ChatSummaryDependencies owner;

    public ChatSummariesCacheWriter(ChatSummaryDependencies chatSummaryDependencies) {
        this.owner = chatSummaryDependencies;
    }

    @Override
    public final Object apply(Object obj) {
        ChatSummaryDependencies chatSummaryDependencies = this.owner;
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatSummaryDependencies, "this$0");
        // The cache held by the dependencies must be a ChatSummariesCacheImpl; another
        // implementation fails the cast.
        ChatSummariesCache chatSummariesCache = chatSummaryDependencies.chatSummariesCacheRepository;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
        ChatSummariesCacheImpl chatSummariesCacheImpl = (ChatSummariesCacheImpl) chatSummariesCache;
        Objects.requireNonNull(chatSummariesCacheImpl);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "chatSummaries");
        // The save runs when subscribed, through ChatSummariesSaveOnSubscribe, and is scheduled on
        // io.reactivex.rxjava3.schedulers.Schedulers.io.
        io.reactivex.rxjava3.core.Completable completable = new io.reactivex.rxjava3.internal.operators.completable.CompletableCreate(new app.chat.cache.ChatSummariesCacheWriter(list, chatSummariesCacheImpl)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(completable, "create {\n            val chatSummariesCache = chatSummaries.map { ChatSummariesCacheConverter.convertToChatSummariesCache(it) }\n            chatSummariesCacheFile.store(chatSummariesCache)\n            it.onComplete()\n        }.subscribeOn(Schedulers.io())");
        // The emitted list is the same instance that was saved; if the save errors, the Single
        // errors and the list is never emitted. An empty list is saved and re-emitted like any
        // other.
        return completable.andThen(new SingleJust<>(list));
    }
}
