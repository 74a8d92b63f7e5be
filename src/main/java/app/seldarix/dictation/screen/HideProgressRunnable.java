/*
 * Rx action that calls end on the presenter's view, the counterpart of the begin call that
 * ShowProgressConsumer makes when a stream is subscribed.
 */
package app.seldarix.dictation.screen;

import app.prefs.PrefsLifecycle;

public final class HideProgressRunnable implements io.reactivex.rxjava3.functions.Action {
    public final DictationScreenPresenter presenter;

    public HideProgressRunnable(DictationScreenPresenter dictationScreenPresenter) {
        presenter = dictationScreenPresenter;
    }

    @Override
    public final void run() {
        DictationScreenPresenter presenter = this.presenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
        PrefsLifecycle view = presenter.view;
        // With no view set it throws rather than skipping, so this action must only run while the
        // presenter has a view.
        if (view != null) {
            view.end();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
