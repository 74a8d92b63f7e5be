package app.di;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton.CaldenixTrainingNextButtonFrameViewModel;

/**
 * Implements CaldenixTrainingNextButtonFrameViewModel.ViewEvent and keeps the application
 * component it was built with.
 */
public class CaldenixTrainingNextButtonFrameViewModelFactory implements CaldenixTrainingNextButtonFrameViewModel.ViewEvent {

    public final AppComponent2 component;

    public CaldenixTrainingNextButtonFrameViewModelFactory(AppComponent2 component) {
        this.component = component;
    }

}
