/*
 * Consumer that stores each SpeakingStateView it receives in the view model through
 * setPlayItemUseCase. The click handlers later read it back with getPlayItemUseCase to pause,
 * reset or finish playback.
 */
package app.training.writing.textblank;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.course.lesson.item.speaking.view.SpeakingStateView;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.WritingTextBlankTrainingViewModel;

public final class SelectedHintConsumer implements Consumer {
    public final WritingTextBlankTrainingViewModel viewModel;

    public SelectedHintConsumer(WritingTextBlankTrainingViewModel writingTextBlankTrainingViewModel) {
        this.viewModel = writingTextBlankTrainingViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        WritingTextBlankTrainingViewModel writingTextBlankTrainingViewModel = this.viewModel;
        // The cast throws ClassCastException if the upstream emits any other type. The view model
        // is checked for null before the setter is called.
        SpeakingStateView speakingStateView = (SpeakingStateView) obj;
        Intrinsics.checkNotNullParameter(writingTextBlankTrainingViewModel, "this$0");
        writingTextBlankTrainingViewModel.setPlayItemUseCase(speakingStateView);
    }
}
