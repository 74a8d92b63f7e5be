package app.auth.logout;

/**
 * Shared stateless instance; a non-observable element throws ClassCastException.
 */
public final class ModelCastMapper implements b1.a.i.d.j {
    public static final ModelCastMapper INSTANCE = new ModelCastMapper();

    @Override
    public final Object apply(Object o) {
        // Hands the emitted observable on unchanged, for flattening.
        return (b1.a.i.b.m) o;
    }
}
