/*
 * An Rx mapping function that negates a Boolean. A null or non-Boolean input throws.
 */
package app.ui.livedata;

import io.reactivex.rxjava3.functions.Function;

public final class InvertBooleanFunction implements Function {
    public static final InvertBooleanFunction INSTANCE = new InvertBooleanFunction();

    @Override
    public final Object apply(Object obj) {
        return !(Boolean) obj;
    }
}
