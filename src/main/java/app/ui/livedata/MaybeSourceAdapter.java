/*
 * Calls the provider again on every subscribe and caches nothing, so each subscriber gets its own
 * Maybe. A provider result that is not a Maybe fails the cast with ClassCastException.
 */
package app.ui.livedata;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

import kotlin.jvm.functions.Function0;

// Defers creating the source until an observer subscribes.
public final class MaybeSourceAdapter implements MaybeSource {
    public final Function0 sourceProvider;

    public MaybeSourceAdapter(Function0 function0) {
        this.sourceProvider = function0;
    }

    @Override
    public final void subscribe(MaybeObserver observer) {
        Function0 function0 = this.sourceProvider;
        ((Maybe)function0.invoke()).subscribe(observer);
    }
}
