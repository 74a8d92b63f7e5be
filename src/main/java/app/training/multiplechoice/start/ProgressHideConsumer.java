/*
 * Rx consumer that ignores its argument and calls begin() on the training presenter's view. This
 * is the same step ProgressDismissConsumer takes.
 */
package app.training.multiplechoice.start;

import app.prefs.PrefsLifecycle;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressHideConsumer implements Consumer {

    public final TrainingPresenter viewModel;

    public ProgressHideConsumer(TrainingPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        TrainingPresenter viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        PrefsLifecycle view = viewModel.view;
        // An unassigned view throws Kotlin's uninitialized-property exception.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.begin();
    }
}
