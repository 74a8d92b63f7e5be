/*
 * RxJava consumer that passes each emitted FeedbackStateView to the view model through
 * setPlayItemUseCase.
 */
package app.writing.training.listeners;

import app.course.lesson.item.feedbackstate.FeedbackStateView;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writing.WritingTrainingViewModel;

public final class ItemStateConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final WritingTrainingViewModel viewModel;

    @Override
    public final void accept(Object o) {
        WritingTrainingViewModel viewModel = this.viewModel;
        // A value of any other type fails this cast with ClassCastException, so the upstream must
        // emit FeedbackStateView values.
        FeedbackStateView feedbackStateView = (FeedbackStateView) o;
        viewModel.setPlayItemUseCase(feedbackStateView);
    }

    public ItemStateConsumer(WritingTrainingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
