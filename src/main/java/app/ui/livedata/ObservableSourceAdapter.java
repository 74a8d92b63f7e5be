package app.ui.livedata;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.ObservableSource;

import kotlin.jvm.functions.Function0;

// Defers creating the source until an observer subscribes.
public final class ObservableSourceAdapter implements ObservableSource {
    public final Function0 sourceProvider;

    public ObservableSourceAdapter(Function0 function0) {
        this.sourceProvider = function0;
    }

    /**
     * The provider is called once per subscriber and never cached; a non-Observable result fails the cast.
     */
    @Override
    public final void subscribe(Observer observer) {
        Function0 function0 = this.sourceProvider;
        ((io.reactivex.rxjava3.core.Observable) function0.invoke()).subscribe(observer);
    }
}
