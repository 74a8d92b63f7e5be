package b1.a.k;

/**
 * Extends b1.a.b and implements b1.a.c, declaring no members itself.
 */
public abstract class c<T> extends b1.a.b<T> implements b1.a.c<T> {
}
