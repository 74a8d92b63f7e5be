/*
 * RxJava subscribe-time consumer that calls begin() on the start presenter's view as soon as a
 * subscription starts. The Disposable it receives is only cast.
 */
package app.presentation.curriculum.training.start;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.PrefsLifecycle;

public final class ResultViewHideConsumer implements Consumer {
    public final StartTrainingPresenter host;

    public ResultViewHideConsumer(StartTrainingPresenter host) {
        this.host = host;
    }

    @Override
    public final void accept(Object obj) {
        StartTrainingPresenter host = this.host;
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(host, "this$0");
        PrefsLifecycle view = host.view;
        // The presenter's view is set later than construction. If it is still null, this throws
        // instead of skipping, so the view must be attached before subscribing.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.begin();
    }
}
