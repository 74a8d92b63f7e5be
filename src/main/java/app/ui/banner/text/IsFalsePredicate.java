/*
 * Passes a Boolean only when it is false; a null value throws NullPointerException on unboxing.
 */
package app.ui.banner.text;

import io.reactivex.rxjava3.functions.Predicate;

public final class IsFalsePredicate implements Predicate {
    public static final IsFalsePredicate instance = new IsFalsePredicate();

    @Override
    public final boolean test(Object obj) {
        return !((Boolean) obj).booleanValue();
    }
}
