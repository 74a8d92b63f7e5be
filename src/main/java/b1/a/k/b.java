/*
 * Subclass of c declaring no members; inherits Observable and Observer.
 */
package b1.a.k;

public final class b<T> extends c<T> {
}
