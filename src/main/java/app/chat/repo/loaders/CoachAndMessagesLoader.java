package app.chat.repo.loaders;

import b1.a.i.b.s;

import app.chat.model.event.ChatRepository;
import app.coach.repository.CoachDataRepository;

/**
 * First-page load. It combines the coach for the repository's coachId with up to pageSize
 * messages.
 */
public final class CoachAndMessagesLoader implements b1.a.i.d.j {
    public final ChatDetailDependencies owner;

    public CoachAndMessagesLoader(ChatDetailDependencies chatDetailDependencies) {
        this.owner = chatDetailDependencies;
    }

    @Override
    public final Object apply(Object obj) {
        ChatDetailDependencies chatDetailDependencies = this.owner;
        ChatRepository chatRepository = (ChatRepository) obj;
        d1.n.c.j.e(chatDetailDependencies, "this$0");
        // CoachMessagesTimeRecorder records lastMessageId as a side effect of combining.
        return s.H(((CoachDataRepository) chatDetailDependencies.coachRepository).getCoach(chatRepository.coachId), chatRepository.getMessages(chatDetailDependencies.pageSize), new CoachMessagesTimeRecorder(chatDetailDependencies));
    }
}
