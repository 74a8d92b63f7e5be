/*
 * RxJava consumer that casts each emitted item to Coach and stores it in the repository's cache
 * map under the coach's id. Any other input type throws ClassCastException.
 */
package app.coach.repository;

import app.chat.source.Coach;
import io.reactivex.rxjava3.functions.Consumer;

public final class CoachConsumer implements Consumer {

    public final CoachDataRepository fragment;

    @Override
    public void accept(Object coach) {
        cacheCoach(fragment, (Coach) coach);
    }

    public CoachConsumer(CoachDataRepository fragment) {
        this.fragment = fragment;
    }

    private static void cacheCoach(CoachDataRepository coachDataRepository, Coach coach) {
        coachDataRepository.cacheMap.put(coach.id, coach);
    }
}
