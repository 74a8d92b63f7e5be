/*
 * Posts TRUE to the speaking view model's loading flag whenever this RxJava Consumer receives a
 * value; the value itself is never read, so any type is accepted.
 */
package app.speaking.listeners;

import io.reactivex.rxjava3.functions.Consumer;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.SpeakingTrainingViewModel;

public final class ShowLoadingConsumer implements Consumer {
    public final SpeakingTrainingViewModel viewModel;

    public ShowLoadingConsumer(final SpeakingTrainingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void accept(final Object o) {
        final SpeakingTrainingViewModel viewModel = this.viewModel;
        viewModel.loading.postValue(Boolean.TRUE);
    }
}
