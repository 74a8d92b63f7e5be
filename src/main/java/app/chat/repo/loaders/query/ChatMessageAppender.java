package app.chat.repo.loaders.query;

import b1.a.i.d.j;
import b1.a.i.e.e.c.z;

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

/**
 * Updates the detail cache for one chat event, then passes the event on. It handles only add and
 * delete events.
 */
public final class ChatMessageAppender implements j {
    public final ChatId chatId;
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
        d1.n.c.j.e(chatRoomDependencies, "this$0");
        d1.n.c.j.e(chatId, "$chatId");
        // A null event fails both instanceof checks and reaches NoWhenBranchMatchedException, as
        // does any other event type.
        if (chatMessageEvent instanceof ChatMessageAddEvent) {
            ChatEventListener chatEventListener = chatRoomDependencies.chatDetailCacheRepository;
            d1.n.c.j.d(coach, "coach");
            ChatMessage chatMessage = ((ChatMessageAddEvent) chatMessageEvent).targetMessage;
            ChatDetailRepository chatDetailRepository = (ChatDetailRepository) chatEventListener;
            Objects.requireNonNull(chatDetailRepository);
            d1.n.c.j.e(chatId, "chatId");
            d1.n.c.j.e(coach, "coach");
            d1.n.c.j.e(chatMessage, "chatMessage");
            // The stored detail for chatId is looked up first. The pair of this coach and d1.i.i.f
            // goes with the lookup as its alternative.
            b1.a.i.b.h find = chatDetailRepository.findChatDetail(chatId);
            d1.i.i emptyList = d1.i.i.f;

            // ChatMessageAppendMapper adds the new message to the list and stores it. This runs on
            // b1.a.i.k.a.c_3.
            b1.a.i.b.a completable = new z<>(find, new d1.c<>(coach, emptyList)).q(new ChatMessageAppendMapper(chatMessage, chatDetailRepository, chatId)).v(b1.a.i.k.a.c_3);
            d1.n.c.j.d(completable, "find(chatId)\n            .defaultIfEmpty(coach to listOf())\n            .flatMapCompletable { (coach, chatMessageList) ->\n                Completable.fromAction {\n                    chatMessageList.toMutableList()\n                        .apply { add(chatMessage) }\n                        .also { chatDetailCacheFile.store(chatId, ChatDetailCacheConverter.convertToDetailCache(coach, it)) }\n                }\n            }\n            .subscribeOn(Schedulers.io())");
            Objects.requireNonNull(chatMessageEvent, "item is null");
            // The event is chained after the cache write.
            return completable.e(new b1.a.i.e.e.e.r<>(chatMessageEvent));
        } else if (!(chatMessageEvent instanceof ChatMessageDeleteEvent)) {
            throw new NoWhenBranchMatchedException();
        } else {
            // Unlike the add branch, this path does no null checks before deleting.
            ChatEventListener chatEventListener2 = chatRoomDependencies.chatDetailCacheRepository;
            ChatMessageId chatMessageId = ((ChatMessageDeleteEvent) chatMessageEvent).targetMessageId;
            ChatDetailRepository chatDetailRepository = (ChatDetailRepository) chatEventListener2;

            // Removes the message from the stored detail for chatId. The event is passed on after
            // that.
            b1.a.i.b.a completable = chatDetailRepository.deleteMessage(chatId, chatMessageId);
            Objects.requireNonNull(chatMessageEvent, "item is null");
            return completable.e(new b1.a.i.e.e.e.r<>(chatMessageEvent));
        }
    }
}
