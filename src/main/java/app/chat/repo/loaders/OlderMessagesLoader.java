package app.chat.repo.loaders;

import b1.a.i.b.s;

import app.chat.model.event.ChatRepository;
import app.coach.repository.CoachDataRepository;

/**
 * Older-page load for one repository, bounded by pageTime.
 */
public final class OlderMessagesLoader implements b1.a.i.d.j {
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
        d1.n.c.j.e(chatDetailDependencies, "this$0");
        // The bound passed is one below pageTime, so 1000 becomes 999. A pageTime of
        // Long.MIN_VALUE would wrap to Long.MAX_VALUE.
        return s.H(((CoachDataRepository) chatDetailDependencies.coachRepository).getCoach(chatRepository.coachId), chatRepository.getMessagesBefore(pageTime - 1, chatDetailDependencies.pageSize), new CoachMessagesTimeSetter(chatDetailDependencies));
    }
}
