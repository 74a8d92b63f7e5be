/*
 * Serves as a reactive mapping step over a list of homeworks. The shared stateless INSTANCE makes
 * a new callable for each list it receives.
 */
package app.homework.data.current;

import java.util.List;

import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;

import io.reactivex.rxjava3.functions.Function;

// Wraps the lookup of the visible homework into a deferred source.
public final class CurrentHomeworkMapper implements Function {
    public static final CurrentHomeworkMapper INSTANCE = new CurrentHomeworkMapper();

    @Override
    public final Object apply(Object o) {
        List homeworks = (List) o;
        CurrentHomeworkCallable callable = new CurrentHomeworkCallable(homeworks);
        // The scan runs only when the Maybe is subscribed to, and a null result completes it
        // without a value.
        return new MaybeFromCallable<>(callable);
    }
}
