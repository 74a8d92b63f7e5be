/*
 * Emits the logical negation of each boolean.
 */
package app.auth.logout;

public final class InvertBooleanMapper implements io.reactivex.rxjava3.functions.Function<Boolean, Boolean> {
    public static final InvertBooleanMapper INSTANCE = new InvertBooleanMapper();

    @Override
    public final Boolean apply(Boolean o) {
        // A null input throws NullPointerException when it is unboxed.
        return !o;
    }
}
