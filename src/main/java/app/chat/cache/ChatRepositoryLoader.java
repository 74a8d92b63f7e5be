/*
 * Given a chat client, loads its recent chats, picks the channel for the stored chat id with
 * ChannelFinder and turns it into a repository with ChatRepositoryCreator, returning the resulting
 * stream.
 */
package app.chat.cache;

import app.chat.model.event.ChatId;
import app.chat.ChatRepository;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

// Finds the chat's channel and builds a repository for it
public final class ChatRepositoryLoader implements Function {

    public final ChatId chatId;
    public final ChatRepositoryFactory factory;

    public ChatRepositoryLoader(ChatId chatId, ChatRepositoryFactory chatRepositoryFactory) {
        this.chatId = chatId;
        this.factory = chatRepositoryFactory;
    }

    @Override
    public final Object apply(Object obj) {
        ChatId chatId = this.chatId;
        ChatRepositoryFactory chatRepositoryFactory = this.factory;
        ChatRepository chatClient = (ChatRepository) obj;
        Intrinsics.checkNotNullParameter(chatId, "$chatId");
        Intrinsics.checkNotNullParameter(chatRepositoryFactory, "this$0");
        // If no recent chat matches, ChannelFinder's NoSuchElementException ends this stream with
        // an error instead of a repository.
        return chatClient.getRecentChats().map(new ChannelFinder(chatId)).map(new ChatRepositoryCreator(chatClient, chatRepositoryFactory));
    }
}
