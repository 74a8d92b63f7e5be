package app.auth.logout;

/**
 * Shared stateless instance; a non-observable element throws ClassCastException.
 */
public final class ProgressCastMapper implements b1.a.i.d.j {
    public static final ProgressCastMapper INSTANCE = new ProgressCastMapper();

    @Override
    public final Object apply(Object o) {
        // Hands the emitted observable on unchanged, for flattening.
        return (b1.a.i.b.m) o;
    }
}
