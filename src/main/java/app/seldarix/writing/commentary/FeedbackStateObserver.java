/*
 * Receives each FeedbackStateView emitted by an RxJava stream and hands it to the commentary view
 * model through setPlayWritingItemUseCase; the checked-change listener reads a FeedbackStateView
 * back through getPlayWritingItemUseCase on the same view model.
 */
package app.seldarix.writing.commentary;

import app.course.lesson.item.feedbackstate.FeedbackStateView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.commentary.WritingTrainingCommentaryViewModel;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class FeedbackStateObserver implements Consumer {
    public final WritingTrainingCommentaryViewModel viewModel;

    public FeedbackStateObserver(WritingTrainingCommentaryViewModel writingTrainingCommentaryViewModel) {
        this.viewModel = writingTrainingCommentaryViewModel;
    }

    @Override
    public final void accept(Object obj) {
        WritingTrainingCommentaryViewModel writingTrainingCommentaryViewModel = this.viewModel;
        // The cast requires the stream to emit FeedbackStateView; any other type fails here with
        // ClassCastException before the view model is touched.
        FeedbackStateView feedbackStateView = (FeedbackStateView) obj;
        Intrinsics.checkNotNullParameter(writingTrainingCommentaryViewModel, "this$0");
        writingTrainingCommentaryViewModel.setPlayWritingItemUseCase(feedbackStateView);
    }
}
