/*
 * Takes the (coach, messages) pair made by the zip in CoachAndMessagesLoader or
 * OlderMessagesLoader, stores it as the cached detail for one chat, and then passes the same pair
 * on. The stored copy and the emitted value are the same data, and downstream receives nothing
 * until the store completes.
 */
package app.chat.repo.loaders;

import io.reactivex.rxjava3.internal.operators.single.SingleJust;

import java.util.List;
import java.util.Objects;

import app.chat.cache.load.ChatDetailRepository;
import app.chat.cache.load.ChatMessagesSaveAction;
import chat.listener.ChatEventListener;
import app.chat.model.event.ChatId;
import app.chat.source.Coach;

public final class ChatDetailCacheWriter implements io.reactivex.rxjava3.functions.Function {
    public final ChatId chatId;
    public final ChatDetailDependencies owner;

    public ChatDetailCacheWriter(ChatDetailDependencies chatDetailDependencies, ChatId chatId) {
        this.owner = chatDetailDependencies;
        this.chatId = chatId;
    }

    @Override
    public final Object apply(Object obj) {
        ChatDetailDependencies chatDetailDependencies = this.owner;
        ChatId chatId = this.chatId;
        kotlin.Pair pair = (kotlin.Pair) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatDetailDependencies, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatId, "$chatId");
        ChatEventListener chatEventListener = chatDetailDependencies.chatDetailCacheRepository;
        // The pair's first element must be a Coach and its second the message list; any other
        // shape fails the casts with ClassCastException.
        Coach coach = (Coach) pair.getFirst();
        List list = (List) pair.getSecond();
        ChatDetailRepository chatDetailRepository = (ChatDetailRepository) chatEventListener;
        Objects.requireNonNull(chatDetailRepository);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatId, "chatId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coach, "coach");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "chatMessageList");
        // The save runs through ChatMessagesSaveAction on io.reactivex.rxjava3.schedulers.Schedulers.io. Nothing is written until
        // it is subscribed.
        io.reactivex.rxjava3.core.Completable completable = new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new ChatMessagesSaveAction(chatDetailRepository, chatId, coach, list)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(completable, "fromAction {\n            chatDetailCacheFile.store(chatId, ChatDetailCacheConverter.convertToDetailCache(coach, chatMessageList))\n        }.subscribeOn(Schedulers.io())");
        // andThen emits the original pair only after the save completes; if the save fails, the
        // returned Single fails with that error and the pair is not emitted.
        return completable.andThen(new SingleJust<>(pair));
    }
}
