/*
 * When run, posts false to the view model's loading value, clearing the loading state.
 */
package app.training.setting.rx;

import io.reactivex.rxjava3.functions.Action;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioViewModel;

public final class LoadingHideAction implements Action {
    public final BraraLioViewModel viewModel;

    public LoadingHideAction(BraraLioViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        viewModel.loading.postValue(Boolean.FALSE);
    }
}
