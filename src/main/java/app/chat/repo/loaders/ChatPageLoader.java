/*
 * Starts loading an older page of one chat: it resolves the chat's repository from the factory and
 * hands it to OlderMessagesLoader with the page boundary value.
 */
package app.chat.repo.loaders;

import app.chat.cache.ChatRepositoryFactory;
import app.chat.model.event.ChatId;

public final class ChatPageLoader implements io.reactivex.rxjava3.functions.Function {
    public final ChatDetailDependencies owner;

    public ChatPageLoader(ChatDetailDependencies chatDetailDependencies) {
        this.owner = chatDetailDependencies;
    }

    @Override
    public final Object apply(Object obj) {
        ChatDetailDependencies chatDetailDependencies = this.owner;
        kotlin.Pair pair = (kotlin.Pair) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatDetailDependencies, "this$0");
        ChatId chatId = (ChatId) pair.getFirst();
        // The input pair carries (ChatId, Number), and the number is widened to long, e.g. an
        // Integer 500 becomes 500L.
        long longValue = ((Number) pair.getSecond()).longValue();
        return ((ChatRepositoryFactory) chatDetailDependencies.getChatRepository()).getRepository(chatId).flatMap(new OlderMessagesLoader(chatDetailDependencies, longValue));
    }
}
