/*
 * Maps a CoachingOkawariInfo to a Boolean that is true when its getCanOkawari value equals the
 * flag given at construction; with expectedFlag false, for example, an item whose getCanOkawari is
 * false maps to true.
 */
package app.cache.predicate;

import io.reactivex.rxjava3.functions.Function;

import t.a.a.a.d2.coaching.model.CoachingOkawariInfo;

public final class MatchFlagPredicate implements Function {
    public final boolean expectedFlag;

    public MatchFlagPredicate(boolean expectedFlag) {
        this.expectedFlag = expectedFlag;
    }

    @Override
    public final Object apply(Object item) {
        boolean expectedFlag = this.expectedFlag;
        return ((CoachingOkawariInfo) item).getCanOkawari() == expectedFlag;
    }
}
