/*
 * Subscription callback that calls begin on the presenter's view when a stream is subscribed; it
 * receives the subscription's Disposable and behaves the same as ShowProgressConsumer.
 */
package app.training.start.screen;

import app.prefs.PrefsLifecycle;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressStartConsumer implements Consumer {
    public final StartTrainingPresenter presenter;

    @Override
    public final void accept(final Object obj) {
        StartTrainingPresenter this$0 = this.presenter;
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PrefsLifecycle progressView = this$0.view;
        // view must be set before subscription; otherwise an uninitialized-property exception
        // named view is thrown during subscribe.
        if (progressView != null) {
            progressView.begin();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    public ProgressStartConsumer(final StartTrainingPresenter presenter) {
        this.presenter = presenter;
    }
}
