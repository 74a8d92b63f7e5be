/*
 * Applies one chat event to the cached chat detail and then re-emits that event. An add event
 * appends its message to the stored message list, or starts a new list with this coach when
 * nothing is stored; a delete event removes the message by id through the repository. Each branch
 * emits the event only after its cache write completes, so subscribers see an event once it is
 * reflected in the cache.
 */
package app.chat.repo.loaders.query;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeToSingle;

import java.util.Objects;

import jp.prideno.ecp.android.communication.domain.chat.ChatMessageId;

import kotlin.NoWhenBranchMatchedException;

import app.chat.cache.load.ChatDetailRepository;
import app.chat.cache.load.ChatMessageAppendMapper;
import chat.listener.ChatEventListener;
import app.chat.model.event.ChatId;
import app.chat.model.event.ChatMessage;
import app.chat.model.event.item.ChatMessageEvent;
import app.chat.model.event.item.ChatMessageEvent.ChatMessageAddEvent;
import app.chat.model.event.item.ChatMessageEvent.ChatMessageDeleteEvent;
import app.chat.source.Coach;

public final class ChatMessageAppender implements Function {
    public final ChatId chatId;
    /**
     * The coach is fixed when the appender is built, so an add for a chat with no stored detail is
     * saved with this coach.
     */
    public final Coach coach;
    public final ChatRoomDependencies owner;

    public ChatMessageAppender(ChatRoomDependencies chatRoomDependencies, ChatId chatId, Coach coach) {
        this.owner = chatRoomDependencies;
        this.chatId = chatId;
        this.coach = coach;
    }

    @Override
    public final Object apply(Object obj) {
        ChatRoomDependencies chatRoomDependencies = this.owner;
        ChatId chatId = this.chatId;
        Coach coach = this.coach;
        ChatMessageEvent chatMessageEvent = (ChatMessageEvent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatRoomDependencies, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatId, "$chatId");
        // Add and delete are the two event kinds handled; any other subclass ends in
        // NoWhenBranchMatchedException and the stream errors.
        if (chatMessageEvent instanceof ChatMessageAddEvent) {
            ChatEventListener chatEventListener = chatRoomDependencies.chatDetailCacheRepository;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(coach, "coach");
            // Example: a stored detail with three messages is saved back with four; with nothing
            // stored, a one-message list with this coach is saved.
            ChatMessage chatMessage = ((ChatMessageAddEvent) chatMessageEvent).targetMessage;
            // The cache listener in the dependencies must be a ChatDetailRepository; another
            // implementation fails the cast.
            ChatDetailRepository chatDetailRepository = (ChatDetailRepository) chatEventListener;
            Objects.requireNonNull(chatDetailRepository);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatId, "chatId");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coach, "coach");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatMessage, "chatMessage");
            // The stored detail for chatId is looked up first. The pair of this coach and kotlin.collections.EmptyList.INSTANCE
            // goes with the lookup as its alternative.
            io.reactivex.rxjava3.core.Maybe find = chatDetailRepository.find(chatId);
            kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;

            // ChatMessageAppendMapper adds the new message to the list and stores it. This runs on
            // io.reactivex.rxjava3.schedulers.Schedulers.io.
            io.reactivex.rxjava3.core.Completable completable = new MaybeToSingle<>(find, new kotlin.Pair<>(coach, emptyList)).flatMapCompletable(new ChatMessageAppendMapper(chatMessage, chatDetailRepository, chatId)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(completable, "find(chatId)\n            .defaultIfEmpty(coach to listOf())\n            .flatMapCompletable { (coach, chatMessageList) ->\n                Completable.fromAction {\n                    chatMessageList.toMutableList()\n                        .apply { add(chatMessage) }\n                        .also { chatDetailCacheFile.store(chatId, ChatDetailCacheConverter.convertToDetailCache(coach, it)) }\n                }\n            }\n            .subscribeOn(Schedulers.io())");
            Objects.requireNonNull(chatMessageEvent, "item is null");
            // The event is emitted only after the append and store complete; if the store fails,
            // the event is not emitted and the error reaches the merged event stream.
            return completable.andThen(new io.reactivex.rxjava3.internal.operators.observable.ObservableJust<>(chatMessageEvent));
        } else if (!(chatMessageEvent instanceof ChatMessageDeleteEvent)) {
            throw new NoWhenBranchMatchedException();
        } else {
            ChatEventListener chatEventListener2 = chatRoomDependencies.chatDetailCacheRepository;
            ChatMessageId chatMessageId = ((ChatMessageDeleteEvent) chatMessageEvent).targetMessageId;
            ChatDetailRepository chatDetailRepository = (ChatDetailRepository) chatEventListener2;

            // deleteMessage gets the chat id and the message id taken from the event; unlike the
            // add branch, no scheduler is set in this branch.
            io.reactivex.rxjava3.core.Completable completable = chatDetailRepository.deleteMessage(chatId, chatMessageId);
            Objects.requireNonNull(chatMessageEvent, "item is null");
            // As with add, the delete event reaches subscribers only once the deletion completes.
            return completable.andThen(new io.reactivex.rxjava3.internal.operators.observable.ObservableJust<>(chatMessageEvent));
        }
    }
}
