package app.di;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameViewModel;

/**
 * Implements CaldenixTrainingSttFrameViewModel.ViewEffect and keeps the application component
 * it was built with.
 */
public class CaldenixTrainingSttFrameViewModelFactory implements CaldenixTrainingSttFrameViewModel.ViewEffect {

    public final AppComponent2 component;

    public CaldenixTrainingSttFrameViewModelFactory(AppComponent2 component) {
        this.component = component;
    }

}
