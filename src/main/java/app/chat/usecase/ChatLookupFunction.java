/*
 * RxJava mapper from a ChatRepository to the Single that getCoach returns for that chat's coach
 * id, found through the finder's coach repository.
 */
package app.chat.usecase;

import io.reactivex.rxjava3.functions.Function;

import app.chat.model.event.ChatRepository;
import app.chat.source.CoachId;
import app.chat.source.CoachProfile;
import app.coach.repository.CoachDataRepository;

public final class ChatLookupFunction implements Function {
    public final ChatCoachFinder finder;

    public ChatLookupFunction(ChatCoachFinder chatCoachFinder) {
        this.finder = chatCoachFinder;
    }

    @Override
    public final Object apply(Object o) {
        ChatCoachFinder chatCoachFinder = this.finder;
        ChatRepository chatRepository = (ChatRepository) o;
        CoachProfile coachRepository = chatCoachFinder.getCoachRepository();
        CoachId coachId = chatRepository.coachId;
        // The cast requires the repository to be a CoachDataRepository.
        return ((CoachDataRepository) coachRepository).getCoach(coachId);
    }
}
