/*
 * Stateless RxJava mapper, shared through INSTANCE, that returns getCanOkawari() of a
 * CoachingOkawariInfo; any other input fails the cast.
 */
package app.chat.usecase;

import io.reactivex.rxjava3.functions.Function;

import t.a.a.a.d2.coaching.model.CoachingOkawariInfo;

public final class ExtractValueFunction implements Function {
    public static final ExtractValueFunction INSTANCE = new ExtractValueFunction();

    @Override
    public final Object apply(Object it) {
        return ((CoachingOkawariInfo) it).getCanOkawari();
    }
}
