package app.auth.logout;

/**
 * Shared stateless instance; a non-observable element throws ClassCastException.
 */
public final class ProgressCastMapper implements io.reactivex.rxjava3.functions.Function {
    public static final ProgressCastMapper INSTANCE = new ProgressCastMapper();

    @Override
    public final Object apply(Object o) {
        // Hands the emitted observable on unchanged, for flattening.
        return (io.reactivex.rxjava3.core.Observable) o;
    }
}
