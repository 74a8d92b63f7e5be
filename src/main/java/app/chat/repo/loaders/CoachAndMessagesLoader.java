/*
 * For a resolved chat repository, loads the chat's coach and its first page of messages in
 * parallel and combines them through CoachMessagesTimeRecorder into a (coach, messages) pair.
 */
package app.chat.repo.loaders;

import io.reactivex.rxjava3.core.Single;

import app.chat.model.event.ChatRepository;
import app.coach.repository.CoachDataRepository;

public final class CoachAndMessagesLoader implements io.reactivex.rxjava3.functions.Function {
    public final ChatDetailDependencies owner;

    public CoachAndMessagesLoader(ChatDetailDependencies chatDetailDependencies) {
        this.owner = chatDetailDependencies;
    }

    @Override
    public final Object apply(Object obj) {
        ChatDetailDependencies chatDetailDependencies = this.owner;
        ChatRepository chatRepository = (ChatRepository) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatDetailDependencies, "this$0");
        // Single.zip waits for both sources; if either fails, the result fails and the combiner
        // does not run. The page size comes from the shared dependencies.
        return Single.zip(((CoachDataRepository) chatDetailDependencies.coachRepository).getCoach(chatRepository.coachId), chatRepository.getMessages(chatDetailDependencies.pageSize), new CoachMessagesTimeRecorder(chatDetailDependencies));
    }
}
