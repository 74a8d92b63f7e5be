/*
 * Consumer that records each repository it receives in the factory's chat cache, keyed by the
 * repository's id.
 */
package app.chat.cache;

import app.chat.model.event.ChatRepository;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

// Caches each created repository by its id
public final class ChatRepositoryRegistrar implements Consumer {

    public final ChatRepositoryFactory factory;

    public ChatRepositoryRegistrar(ChatRepositoryFactory chatRepositoryFactory) {
        this.factory = chatRepositoryFactory;
    }

    @Override
    public final void accept(Object obj) {
        ChatRepositoryFactory chatRepositoryFactory = this.factory;
        ChatRepository chatRepository = (ChatRepository) obj;
        // The cache is treated as a HashMap, so a second repository with the same id replaces the
        // first one.
        Intrinsics.checkNotNullParameter(chatRepositoryFactory, "this$0");
        ((HashMap) chatRepositoryFactory.chatCache).put(chatRepository.id, chatRepository);
    }
}
