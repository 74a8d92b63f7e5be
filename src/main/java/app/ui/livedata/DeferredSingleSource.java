package app.ui.livedata;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

import kotlin.jvm.functions.Function0;

// Defers creating the source until an observer subscribes, like MaybeSourceAdapter for Single.
public final class DeferredSingleSource implements SingleSource {
    public final Function0 sourceProvider;

    public DeferredSingleSource(Function0 function0) {
        this.sourceProvider = function0;
    }

    /**
     * The provider is called once per subscriber and never cached.
     */
    @Override
    public final void subscribe(SingleObserver observer) {
        ((Single) this.sourceProvider.invoke()).subscribe(observer);
    }
}
