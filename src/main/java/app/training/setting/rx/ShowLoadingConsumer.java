/*
 * Ignores whatever it receives and posts true to the view model's loading value, turning the
 * loading state on.
 */
package app.training.setting.rx;

import io.reactivex.rxjava3.functions.Consumer;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioViewModel;

public final class ShowLoadingConsumer implements Consumer {
    public final BraraLioViewModel viewModel;

    public ShowLoadingConsumer(BraraLioViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        viewModel.loading.postValue(Boolean.TRUE);
    }
}
