/*
 * Rx action that calls end() on the training presenter's view. It is the end() counterpart to the
 * begin() calls in ProgressDismissConsumer and ProgressHideConsumer.
 */
package app.training.multiplechoice.start;

import app.prefs.PrefsLifecycle;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class ViewHideAction implements Action {

    public final TrainingPresenter viewModel;

    public ViewHideAction(TrainingPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        TrainingPresenter viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        PrefsLifecycle view = viewModel.view;
        // An Action takes no value, and an unassigned view throws Kotlin's uninitialized-property
        // exception.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.end();
    }
}
