/*
 * RxJava mapper that turns a ChatRepository into a Single of a Pair holding the chat's coach and
 * all its messages. The coach is fetched through the finder's coach repository.
 */
package app.chat.coach;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import app.chat.model.event.ChatRepository;
import app.chat.source.CoachId;
import app.chat.source.CoachProfile;
import app.coach.repository.CoachDataRepository;

public final class ZipLookupFunction implements Function {
    public final ChatCoachMessagesFinder finder;

    public ZipLookupFunction(ChatCoachMessagesFinder chatCoachMessagesFinder) {
        this.finder = chatCoachMessagesFinder;
    }

    @Override
    public final Object apply(Object o) {
        ChatCoachMessagesFinder chatCoachMessagesFinder = this.finder;
        ChatRepository chatRepository = (ChatRepository) o;
        CoachProfile coachRepository = chatCoachMessagesFinder.getCoachRepository();
        CoachId coachId = chatRepository.coachId;
        // The cast fails with ClassCastException for any CoachProfile that is not a
        // CoachDataRepository.
        Single coach = ((CoachDataRepository) coachRepository).getCoach(coachId);
        Single allMessages = chatRepository.getAllMessages();
        // zip waits for both Singles and emits Pair(coach, messages). An error from either Single
        // ends the result with that error.
        return Single.zip(coach, allMessages, (t, u) -> new kotlin.Pair<>(t, u));
    }
}
