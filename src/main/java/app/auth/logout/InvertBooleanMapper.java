package app.auth.logout;

/**
 * Flips the flag; a null element throws NullPointerException on unboxing.
 */
public final class InvertBooleanMapper implements b1.a.i.d.j {
    public static final InvertBooleanMapper INSTANCE = new InvertBooleanMapper();

    @Override
    public final Object apply(Object o) {
        return !(Boolean) o;
    }
}
