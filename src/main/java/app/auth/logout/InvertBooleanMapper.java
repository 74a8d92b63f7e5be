package app.auth.logout;

/**
 * Flips the flag; a null element throws NullPointerException on unboxing.
 */
public final class InvertBooleanMapper implements io.reactivex.rxjava3.functions.Function {
    public static final InvertBooleanMapper INSTANCE = new InvertBooleanMapper();

    @Override
    public final Object apply(Object o) {
        return !(Boolean) o;
    }
}
