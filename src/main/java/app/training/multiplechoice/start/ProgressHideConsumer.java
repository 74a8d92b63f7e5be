package app.training.multiplechoice.start;

import app.prefs.PrefsLifecycle;

import b1.a.i.d.Consumer;

import d1.n.c.Intrinsics;

/**
 * Consumer that ignores its argument and shows the start view's progress indicator. It throws when
 * no view is set.
 */
public final class ProgressHideConsumer implements Consumer {

    public final TrainingPresenter viewModel;

    public ProgressHideConsumer(TrainingPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        TrainingPresenter viewModel = this.viewModel;
        Intrinsics.e(viewModel, "this$0");
        PrefsLifecycle view = viewModel.view;
        if (view == null) {
            Intrinsics.l("view");
            throw null;
        }
        view.showProgress();
    }
}
