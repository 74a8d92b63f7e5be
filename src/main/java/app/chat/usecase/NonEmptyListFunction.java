/*
 * Stateless RxJava mapper, shared through INSTANCE, that maps a List to true when it has an
 * element and to false when it is empty.
 */
package app.chat.usecase;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class NonEmptyListFunction implements Function {
    public static final NonEmptyListFunction INSTANCE = new NonEmptyListFunction();

    @Override
    public final Object apply(Object o) {
        List it = (List) o;
        return Boolean.valueOf(!it.isEmpty());
    }
}
