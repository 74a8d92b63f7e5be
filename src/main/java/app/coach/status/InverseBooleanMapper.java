/*
 * Negates a Boolean; a null input fails on unboxing with a NullPointerException.
 */
package app.coach.status;

import io.reactivex.rxjava3.functions.Function;

public final class InverseBooleanMapper implements Function {
    public static final InverseBooleanMapper INSTANCE = new InverseBooleanMapper();

    @Override
    public final Object apply(Object b) {
        Boolean value = (Boolean) b;
        return (Object)(!value.booleanValue());
    }

}
