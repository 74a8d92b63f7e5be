/*
 * Posts TRUE to the speaking view model's loading flag each time this RxJava Consumer receives a
 * value, which it expects to be a Disposable as a subscribe-time callback supplies.
 */
package app.speaking.listeners;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.SpeakingTrainingViewModel;

public final class ShowLoadingConsumerSecond implements Consumer {
    public final SpeakingTrainingViewModel viewModel;

    public ShowLoadingConsumerSecond(final SpeakingTrainingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void accept(final Object o) {
        final SpeakingTrainingViewModel viewModel = this.viewModel;
        // A value that is not a Disposable makes this cast throw ClassCastException before the
        // flag is posted.
        final Disposable disposable = (Disposable)o;
        viewModel.loading.postValue(Boolean.TRUE);
    }
}
