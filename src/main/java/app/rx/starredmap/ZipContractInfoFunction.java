/*
 * RxJava mapper that turns a ChatRepository into a Single of Pair(all messages, coach). The coach
 * is loaded by id through the finder's coach repository.
 */
package app.rx.starredmap;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import app.chat.model.event.ChatRepository;
import app.chat.source.CoachId;
import app.chat.source.CoachRepository;
import app.coach.repository.CoachDataRepository;

public final class ZipContractInfoFunction implements Function {
    public final StarredMessagesFinder finder;

    public ZipContractInfoFunction(StarredMessagesFinder starredMessagesFinder) {
        this.finder = starredMessagesFinder;
    }

    @Override
    public final Object apply(Object o) {
        StarredMessagesFinder starredMessagesFinder = this.finder;
        ChatRepository chatRepository = (ChatRepository) o;
        Single allMessages = chatRepository.getAllMessages();
        CoachRepository coachRepository = starredMessagesFinder.coachRepository;
        CoachId coachId = chatRepository.coachId;
        Single coach = ((CoachDataRepository) coachRepository).getCoach(coachId);
        // The message list is first and the coach second, so a consumer must read them with
        // getFirst and getSecond in that order. An error from either Single fails the result.
        return Single.zip(allMessages, coach, (t, u) -> new kotlin.Pair<>(t, u));
    }
}
