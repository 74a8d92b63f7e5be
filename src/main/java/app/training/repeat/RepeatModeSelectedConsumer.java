/*
 * Consumer for selected repeat modes. It casts each emitted value to RepeatMode, wraps it in a
 * TrainingRepeatModeViewModel and passes that to the presenter's view through
 * onRepeatModeSelected.
 */
package app.training.repeat;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import lesson.repeat.RepeatMode;

public final class RepeatModeSelectedConsumer implements Consumer {
    public final RepeatModePresenter presenter;

    public RepeatModeSelectedConsumer(RepeatModePresenter presenter) {
        this.presenter = presenter;
    }

    public final void accept(Object o) {
        RepeatMode repeatMode = (RepeatMode) o;
        // Kotlin null check: a null emission fails here with a message naming repeatMode, before
        // any view model is built.
        Intrinsics.checkExpressionValueIsNotNull(repeatMode, "repeatMode");
        TrainingRepeatModeViewModel viewModel = new TrainingRepeatModeViewModel(repeatMode);
        RepeatModeView view = this.presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }

        view.onRepeatModeSelected(viewModel);
    }
}
