/*
 * Begins live updates for one chat room: it fetches the chat's coach once, then switches to the
 * repository's event stream through ChatMessagesFlatLoader, which caches each event before passing
 * it on.
 */
package app.chat.repo.loaders.query;

import io.reactivex.rxjava3.functions.Function;

import app.chat.model.event.ChatId;
import app.chat.model.event.ChatRepository;
import app.coach.repository.CoachDataRepository;

public final class ChatDetailRefresher implements Function {
    public final ChatId chatId;
    public final ChatRoomDependencies owner;

    public ChatDetailRefresher(ChatRoomDependencies chatRoomDependencies, ChatId chatId) {
        this.owner = chatRoomDependencies;
        this.chatId = chatId;
    }

    @Override
    public final Object apply(Object obj) {
        ChatRoomDependencies chatRoomDependencies = this.owner;
        ChatId chatId = this.chatId;
        ChatRepository chatRepository = (ChatRepository) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatRoomDependencies, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatId, "$chatId");
        // The event stream is subscribed only after the coach arrives; if the coach lookup fails,
        // no events are observed and the Observable errors.
        return ((CoachDataRepository) chatRoomDependencies.coachRepository).getCoach(chatRepository.coachId).flatMapObservable(new ChatMessagesFlatLoader(chatRepository, chatRoomDependencies, chatId));
    }
}
