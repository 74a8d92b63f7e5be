/*
 * An RxJava Consumer that discards the value it receives and posts true to the held next-button
 * view model's loading value, the same effect as NextButtonReadyObserver.
 */
package app.training.frame.nextbutton;

import io.reactivex.rxjava3.functions.Consumer;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton.CaldenixTrainingNextButtonFrameViewModel;

public final class NextButtonShownObserver implements Consumer {
    public final CaldenixTrainingNextButtonFrameViewModel viewModel;

    public NextButtonShownObserver(CaldenixTrainingNextButtonFrameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        viewModel.loading.postValue(Boolean.TRUE);
    }
}
