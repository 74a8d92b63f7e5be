/*
 * Same effect as ShowLoadingConsumer: every received value, whatever its type, leads to TRUE being
 * posted to the speaking view model's loading flag.
 */
package app.speaking.listeners;

import io.reactivex.rxjava3.functions.Consumer;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.SpeakingTrainingViewModel;

public final class ShowLoadingConsumerAlt implements Consumer {
    public final SpeakingTrainingViewModel viewModel;

    public ShowLoadingConsumerAlt(final SpeakingTrainingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void accept(final Object o) {
        final SpeakingTrainingViewModel viewModel = this.viewModel;
        viewModel.loading.postValue(Boolean.TRUE);
    }
}
