/*
 * RxJava consumer that stores each emitted SpeakingStateView in the view model's itemUseCase
 * field, replacing any earlier one. CheckedChangeListener reads that same field, so its toggles
 * act on the view that arrived last. If nothing has been emitted yet, those toggles find null and
 * do nothing.
 */
package app.training.writingtextblank.commentary;

import app.course.lesson.item.speaking.view.SpeakingStateView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryViewModel;

public final class FeedbackSettingsConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final WritingTextBlankTrainingCommentaryViewModel viewModel;

    public FeedbackSettingsConsumer(WritingTextBlankTrainingCommentaryViewModel writingTextBlankTrainingCommentaryViewModel) {
        this.viewModel = writingTextBlankTrainingCommentaryViewModel;
    }

    @Override
    public final void accept(Object obj) {
        WritingTextBlankTrainingCommentaryViewModel writingTextBlankTrainingCommentaryViewModel = this.viewModel;
        SpeakingStateView speakingStateView = (SpeakingStateView) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writingTextBlankTrainingCommentaryViewModel, "this$0");
        writingTextBlankTrainingCommentaryViewModel.itemUseCase = speakingStateView;
    }
}
