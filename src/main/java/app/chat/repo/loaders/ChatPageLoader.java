package app.chat.repo.loaders;

import app.chat.cache.ChatRepositoryFactory;
import app.chat.model.event.ChatId;

/**
 * Expects a pair of a ChatId and a Number page time.
 */
public final class ChatPageLoader implements b1.a.i.d.j {
    public final ChatDetailDependencies owner;

    public ChatPageLoader(ChatDetailDependencies chatDetailDependencies) {
        this.owner = chatDetailDependencies;
    }

    @Override
    public final Object apply(Object obj) {
        ChatDetailDependencies chatDetailDependencies = this.owner;
        d1.c pair = (d1.c) obj;
        d1.n.c.j.e(chatDetailDependencies, "this$0");
        ChatId chatId = (ChatId) pair.f;
        // Any Number subtype is accepted here, but its fraction is dropped.
        long longValue = ((Number) pair.g).longValue();
        // The repository is looked up again on every call, then the older page is loaded from it.
        return ((ChatRepositoryFactory) chatDetailDependencies.chatRepository).getRepository(chatId).p(new OlderMessagesLoader(chatDetailDependencies, longValue));
    }
}
