/*
 * Keeps the application component as a public final field assigned in the constructor, with no
 * further state or behaviour in the class.
 */
package app.di;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.voiceRecording.CaldenixTrainingVoiceRecordingFrameViewModel;

/**
 * Implements CaldenixTrainingVoiceRecordingFrameViewModel.UiEvent and keeps the application
 * component it was built with.
 */
public class CaldenixTrainingVoiceRecordingFrameViewModelFactory implements CaldenixTrainingVoiceRecordingFrameViewModel.UiEvent {

    public final AppComponent2 component;

    public CaldenixTrainingVoiceRecordingFrameViewModelFactory(AppComponent2 component) {
        this.component = component;
    }

}
