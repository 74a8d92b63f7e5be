package b1.a.k;

/**
 * Extends io.reactivex.Observable and implements io.reactivex.Observer, declaring no members itself.
 */
public abstract class c<T> extends io.reactivex.Observable<T> implements io.reactivex.Observer<T> {
}
