/*
 * Returns true for a false loading value and false for true; a null value fails when it is
 * unboxed.
 */
package app.audiocollection.binding.play;

import io.reactivex.rxjava3.functions.Predicate;

public final class IsNotLoadingPredicate implements Predicate {
    public static final IsNotLoadingPredicate INSTANCE = new IsNotLoadingPredicate();

    @Override
    public final boolean test(Object loading) {
        return !(Boolean) loading;
    }
}
