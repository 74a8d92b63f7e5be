package app.auth.logout;

/**
 * Flips the flag; a null element throws NullPointerException on unboxing.
 */
public final class NegateBooleanMapper implements b1.a.i.d.j {
    public static final NegateBooleanMapper INSTANCE = new NegateBooleanMapper();

    @Override
    public final Object apply(Object o) {
        return !(Boolean) o;
    }
}
