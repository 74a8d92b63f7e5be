/*
 * An RxJava Action that posts false to the held next-button view model's loading value on each
 * run, the same effect as NextButtonHideTask; it takes no input.
 */
package app.training.frame.nextbutton;

import io.reactivex.rxjava3.functions.Action;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton.CaldenixTrainingNextButtonFrameViewModel;

public final class NextButtonResetTask implements Action {
    public final CaldenixTrainingNextButtonFrameViewModel viewModel;

    public NextButtonResetTask(CaldenixTrainingNextButtonFrameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.loading.postValue(Boolean.FALSE);
    }
}
