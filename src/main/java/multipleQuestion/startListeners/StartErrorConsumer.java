/*
 * RxJava Consumer that calls begin on the presenter's view, read as a PrefsLifecycle, each time it
 * receives a Disposable.
 */
package multipleQuestion.startListeners;

import app.prefs.PrefsLifecycle;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class StartErrorConsumer implements Consumer {

    public final TorveRiaPresenter presenter;

    public StartErrorConsumer(TorveRiaPresenter torveRiaPresenter) {
        this.presenter = torveRiaPresenter;
    }

    @Override
    public final void accept(Object obj) {
        TorveRiaPresenter torveRiaPresenter = this.presenter;
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(torveRiaPresenter, "this$0");
        // begin runs only when the view is set. Otherwise an uninitialized-property exception is
        // thrown.
        PrefsLifecycle prefsLifecycle = torveRiaPresenter.view;
        if (prefsLifecycle != null) {
            prefsLifecycle.begin();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
