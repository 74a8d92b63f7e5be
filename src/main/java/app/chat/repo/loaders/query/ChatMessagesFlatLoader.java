/*
 * Given a chat's coach, subscribes to the chat repository's event stream and runs each event
 * through ChatMessageAppender, which writes it to the cache and re-emits it.
 */
package app.chat.repo.loaders.query;

import io.reactivex.rxjava3.functions.Function;

import app.chat.model.event.ChatId;
import app.chat.model.event.ChatRepository;
import app.chat.source.Coach;

public final class ChatMessagesFlatLoader implements Function {
    public final ChatId chatId;
    public final ChatRepository repository;
    public final ChatRoomDependencies owner;

    public ChatMessagesFlatLoader(ChatRepository chatRepository, ChatRoomDependencies chatRoomDependencies, ChatId chatId) {
        this.repository = chatRepository;
        this.owner = chatRoomDependencies;
        this.chatId = chatId;
    }

    @Override
    public final Object apply(Object obj) {
        ChatRepository chatRepository = this.repository;
        ChatRoomDependencies chatRoomDependencies = this.owner;
        ChatId chatId = this.chatId;
        Coach coach = (Coach) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatRoomDependencies, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatId, "$chatId");
        // flatMap with unbounded concurrency and no error delay starts each event's cache write at
        // once, so events come out in the order their writes finish, not always the order they
        // arrived, and the first failed write ends the stream.
        return chatRepository.observeEvents().flatMap(new ChatMessageAppender(chatRoomDependencies, chatId, coach), false, Integer.MAX_VALUE);
    }
}
