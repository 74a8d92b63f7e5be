/*
 * Maps a found channel to a new ChatRepositoryImpl for it, as an RxJava function. The chat id
 * comes from the channel's raw id and the coach id from its coach id value. The repository shares
 * the given chat client and the factory's unsent-text store, so every repository built here reads
 * and writes drafts through that one store.
 */
package app.chat.cache;

import app.chat.cache2.KeyValueStore;
import app.chat.source.CoachId;
import app.chat.model.event.ChatId;
import app.chat.ChatRepository;
import app.chat.model2.Channel2;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ChatRepositoryCreator implements Function {

    public final ChatRepository client;
    public final ChatRepositoryFactory factory;

    public ChatRepositoryCreator(ChatRepository chatClient, ChatRepositoryFactory chatRepositoryFactory) {
        this.client = chatClient;
        this.factory = chatRepositoryFactory;
    }

    @Override
    public final Object apply(Object obj) {
        ChatRepository chatClient = this.client;
        ChatRepositoryFactory chatRepositoryFactory = this.factory;
        Channel2 channel2 = (Channel2) obj;
        Intrinsics.checkNotNullParameter(chatRepositoryFactory, "this$0");
        Intrinsics.checkNotNullExpressionValue(channel2, "channel");
        Intrinsics.checkNotNullExpressionValue(chatClient, "client");
        KeyValueStore unsentTextMessagePreference = chatRepositoryFactory.unsentTextMessagePreference;
        Intrinsics.checkNotNullParameter(channel2, "channel");
        Intrinsics.checkNotNullParameter(chatClient, "chatClient");
        Intrinsics.checkNotNullParameter(unsentTextMessagePreference, "unsentTextMessagePreference");
        // Nothing is cached here; each call builds a new repository.
        return new ChatRepositoryImpl(new ChatId(channel2.getId().getRawValue()), new CoachId(channel2.getCoachIdValue()), chatClient, unsentTextMessagePreference);
    }
}
