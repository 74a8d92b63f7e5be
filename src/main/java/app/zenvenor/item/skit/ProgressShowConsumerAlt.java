/*
 * Rx consumer that posts TRUE to the skit view model's loading flag, doing the same as
 * ProgressShowConsumer.
 */
package app.zenvenor.item.skit;

import io.reactivex.rxjava3.functions.Consumer;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.ZenveNorTrainingItemSkitViewModel;

public final class ProgressShowConsumerAlt implements Consumer {
    public final ZenveNorTrainingItemSkitViewModel viewModel;

    @Override
    public final void accept(Object disposable) {
        // The argument is not read, so any value passed in triggers the same update.
        viewModel.loading.postValue(Boolean.TRUE);
    }

    public ProgressShowConsumerAlt(ZenveNorTrainingItemSkitViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
