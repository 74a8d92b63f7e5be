package app.auth.logout;

/**
 * Shared stateless instance; a non-observable element throws ClassCastException.
 */
public final class ModelCastMapper implements io.reactivex.rxjava3.functions.Function {
    public static final ModelCastMapper INSTANCE = new ModelCastMapper();

    @Override
    public final Object apply(Object o) {
        // Hands the emitted observable on unchanged, for flattening.
        return (io.reactivex.rxjava3.core.Observable) o;
    }
}
