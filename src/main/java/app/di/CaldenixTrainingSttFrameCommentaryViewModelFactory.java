/*
 * Carries the application component in a public final field that is set once in the constructor,
 * and declares no other state or methods.
 */
package app.di;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.commentary.CaldenixTrainingSttFrameCommentaryViewModel;

/**
 * Implements CaldenixTrainingSttFrameCommentaryViewModel.UiEvent and keeps the application
 * component it was built with.
 */
public class CaldenixTrainingSttFrameCommentaryViewModelFactory implements CaldenixTrainingSttFrameCommentaryViewModel.UiEvent {

    public final AppComponent2 component;

    public CaldenixTrainingSttFrameCommentaryViewModelFactory(AppComponent2 component) {
        this.component = component;
    }

}
