/*
 * An RxJava Consumer that ignores the value it receives and posts true to the loading value of the
 * held next-button view model, the opposite of what NextButtonHideTask posts.
 */
package app.training.frame.nextbutton;

import io.reactivex.rxjava3.functions.Consumer;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton.CaldenixTrainingNextButtonFrameViewModel;

public final class NextButtonReadyObserver implements Consumer {
    public final CaldenixTrainingNextButtonFrameViewModel viewModel;

    public NextButtonReadyObserver(CaldenixTrainingNextButtonFrameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        viewModel.loading.postValue(Boolean.TRUE);
    }
}
