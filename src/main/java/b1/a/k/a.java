/*
 * Subject that relays onNext, onError and onComplete to its current observers. Observers are held
 * in an array in h that is replaced, never edited in place, using compare-and-set. Subscribing
 * copies the array into a longer one, i copies it into a shorter one, and termination swaps in the
 * f_3 sentinel. The Throwable in field i is replayed to observers that subscribe after an error.
 * a_2 is the per-observer handle, and disposing it removes it from the array.
 */
package b1.a.k;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.plugins.RxJavaPlugins;

public final class a<T> extends c<T> {
    /**
     * Terminated sentinel, compared by identity, so it must stay a separate instance from g even
     * though both are empty.
     */
    public static final a_2[] f_3 = new a_2[0];
    /**
     * Sentinel for a live subject with no observers, and the starting value of h.
     */
    public static final a_2[] g = new a_2[0];
    public final AtomicReference<a_2<T>[]> h = new AtomicReference(g);
    /**
     * Error set by onError before the terminal swap; it stays null after onComplete.
     */
    public Throwable i;

    /**
     * The AtomicBoolean value is the disposed flag.
     */
    public static final class a_2<T> extends AtomicBoolean implements io.reactivex.disposables.Disposable {
        public final io.reactivex.Observer<? super T> f;
        public final a<T> g;

        public a_2(io.reactivex.Observer<? super T> observer, a<T> subject) {
            this.f = observer;
            this.g = subject;
        }

        @Override
        public void dispose() {
            // compareAndSet lets removal run only once, even when dispose is called repeatedly or
            // from several threads.
            if (compareAndSet(false, true)) {
                this.g.i(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }

    @Override // io.reactivex.Observable
    public void subscribeActual(io.reactivex.Observer<? super T> observer) {
        boolean added;
        a_2 subscriber = new a_2(observer, this);
        // The handle is passed before the add, so the observer may dispose inside onSubscribe. The check
        // after the add then removes it.
        observer.onSubscribe(subscriber);
        // Retries until the swap succeeds on an unchanged array; with two observers, a new
        // three-element array is published.
        while (true) {
            a_2<T>[] array = this.h.get();
            // Already terminated: the observer is not added and gets the terminal signal below
            // instead.
            if (array == f_3) {
                added = false;
                break;
            }
            int n = array.length;
            a_2[] newArray = new a_2[n + 1];
            System.arraycopy(array, 0, newArray, 0, n);
            newArray[n] = subscriber;
            if (this.h.compareAndSet(array, newArray)) {
                added = true;
                break;
            }
        }
        if (added) {
            // The handle was disposed during onSubscribe or a concurrent dispose, so it is removed
            // again.
            if (subscriber.get()) {
                i(subscriber);
            }
        } else {
            Throwable err = this.i;
            if (err != null) {
                observer.onError(err);
            } else {
                observer.onComplete();
            }
        }
    }

    /**
     * Removes the handle by identity; for [A, B, C] removing B copies A, then C, into [A, C]. It
     * returns unchanged when terminated, empty or the handle is absent, and removing the last
     * observer restores g.
     */
    public void i(a_2<T> subscriber) {
        a_2[] current;
        a_2[] updated;
        do {
            current = this.h.get();
            if (current != f_3 && current != g) {
                int n = current.length;
                int index = 0;
                while (true) {
                    if (index >= n) {
                        index = -1;
                        break;
                    } else if (current[index] == subscriber) {
                        break;
                    } else {
                        index++;
                    }
                }
                if (index >= 0) {
                    if (n == 1) {
                        updated = g;
                    } else {
                        updated = new a_2[(n - 1)];
                        System.arraycopy(current, 0, updated, 0, index);
                        System.arraycopy(current, index + 1, updated, index, (n - index) - 1);
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        } while (!this.h.compareAndSet(current, updated));
    }

    @Override // io.reactivex.Observer
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        // Once terminated, an incoming upstream subscription is disposed at once.
        if (this.h.get() == f_3) {
            disposable.dispose();
        }
    }

    @Override // io.reactivex.Observer
    public void onNext(T t) {
        // A null value becomes onError, which terminates the subject.
        if (this.h.get() != f_3) {
            if (t == null) {
                onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
                return;
            }
            // Disposed handles still in the array are skipped.
            for (a_2<T> s : this.h.get()) {
                if (!s.get()) {
                    s.f.onNext(t);
                }
            }
        }
    }

    @Override // io.reactivex.Observer
    public void onError(Throwable t) {
        a_2[] current = this.h.get();
        a_2[] terminated = f_3;
        // A second terminal signal goes to RxJavaPlugins.onError, never to observers.
        if (current == terminated) {
            RxJavaPlugins.onError(t);
            return;
        }
        Throwable t2 = t == null ? new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.") : t;
        // Stored before the swap so that late subscribers in subscribeActual() can replay it.
        this.i = t2;
        // getAndSet hands the observer array to this call; a handle already disposed sends the
        // error to RxJavaPlugins instead of its observer.
        for (a_2<T> s : this.h.getAndSet(terminated)) {
            if (s.get()) {
                RxJavaPlugins.onError(t2);
            } else {
                s.f.onError(t2);
            }
        }
    }

    @Override // io.reactivex.Observer
    public void onComplete() {
        if (this.h.get() != f_3) {
            // Late subscribers find f_3 with i null, so they receive onComplete.
            for (a_2<T> s : this.h.getAndSet(f_3)) {
                if (!s.get()) {
                    s.f.onComplete();
                }
            }
        }
    }
}
