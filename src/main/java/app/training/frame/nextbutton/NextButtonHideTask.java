/*
 * An RxJava Action that posts false to the loading value of the held next-button view model
 * whenever it runs; it takes no input and touches no other state.
 */
package app.training.frame.nextbutton;

import io.reactivex.rxjava3.functions.Action;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton.CaldenixTrainingNextButtonFrameViewModel;

public final class NextButtonHideTask implements Action {
    public final CaldenixTrainingNextButtonFrameViewModel viewModel;

    public NextButtonHideTask(CaldenixTrainingNextButtonFrameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.loading.postValue(Boolean.FALSE);
    }
}
