/*
 * doOnSubscribe callback for the training start in StartTrainingClickListener: it does not use the
 * Disposable and calls begin() on the presenter's view, throwing
 * UninitializedPropertyAccessException if the view is null.
 */
package app.training.keyphrase.start;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import app.prefs.PrefsLifecycle;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressConsumer implements Consumer {
    public final TrainingPresenter presenter;

    @Override
    public final void accept(Object obj) {
        TrainingPresenter presenter = this.presenter;
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkParameterIsNotNull(presenter, "this$0");
        PrefsLifecycle prefsLifecycle = presenter.view;
        if (prefsLifecycle != null) {
            // This runs on the subscribing thread, because observeOn earlier in that chain does
            // not change where subscription happens.
            prefsLifecycle.begin();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
    public ProgressConsumer(TrainingPresenter presenter) {
        this.presenter = presenter;
    }
}
