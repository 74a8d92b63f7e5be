package app.reminder.expiry;

import io.reactivex.rxjava3.functions.Function;

/**
 * Ignores its input, so every value maps to the same kotlin.Unit.INSTANCE.
 */
public final class UnitMapper implements Function {
    public static final UnitMapper instance = new UnitMapper();

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        return kotlin.Unit.INSTANCE;
    }
}
