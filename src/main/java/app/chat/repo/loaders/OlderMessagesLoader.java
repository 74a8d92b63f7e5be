/*
 * Loads one older page for a chat: the coach and the messages before a given boundary are fetched
 * in parallel and joined by CoachMessagesTimeSetter into a (coach, messages) pair.
 */
package app.chat.repo.loaders;

import io.reactivex.rxjava3.core.Single;

import app.chat.model.event.ChatRepository;
import app.coach.repository.CoachDataRepository;

public final class OlderMessagesLoader implements io.reactivex.rxjava3.functions.Function {
    public final ChatDetailDependencies owner;
    public final long pageTime;

    public OlderMessagesLoader(ChatDetailDependencies chatDetailDependencies, long pageTime) {
        this.owner = chatDetailDependencies;
        this.pageTime = pageTime;
    }

    @Override
    public final Object apply(Object obj) {
        ChatDetailDependencies chatDetailDependencies = this.owner;
        long pageTime = this.pageTime;
        ChatRepository chatRepository = (ChatRepository) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatDetailDependencies, "this$0");
        // The boundary passed to getMessagesBefore is one less than pageTime, e.g. 500 becomes
        // 499; a failure of either source fails the whole Single.
        return Single.zip(((CoachDataRepository) chatDetailDependencies.coachRepository).getCoach(chatRepository.coachId), chatRepository.getMessagesBefore(pageTime - 1, chatDetailDependencies.pageSize), new CoachMessagesTimeSetter(chatDetailDependencies));
    }
}
