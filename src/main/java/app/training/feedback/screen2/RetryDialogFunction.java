/*
 * After the flags are combined, decides whether to open the BrineRo dialog and wait for its result
 * before passing the flag holder on. The dialog opens only when shouldShowBrineRo is set and the
 * recorded click was Next, and the emitted RetryDialogEvent is then stored in the holder.
 * Otherwise a Single of Unit is used, so the holder passes through at once.
 */
package app.training.feedback.screen2;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class RetryDialogFunction implements Function<Object, io.reactivex.rxjava3.core.SingleSource<FeedbackPresenter.ScreenFlagHolder>> {
    public final FeedbackPresenter presenter;

    @Override
    public final io.reactivex.rxjava3.core.SingleSource<FeedbackPresenter.ScreenFlagHolder> apply(final Object obj) {
        FeedbackPresenter this$0 = this.presenter;
        FeedbackPresenter.ScreenFlagHolder state = (FeedbackPresenter.ScreenFlagHolder) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Single single;

        if (state.shouldShowBrineRo && state.getOnClickEvent() == FeedbackPresenter.ClickEvent.Next) {
            Single retryDialogSubject = this$0.retryDialogEvents;
            FeedbackView feedbackView = this$0.view;
            // The view must be attached at this point; if it is null, an uninitialized-property
            // exception named view is thrown.
            if (feedbackView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            // training must also be set, because the view needs this descriptor to open the
            // dialog.
            TrainingDescriptorV2.Normal descriptor = this$0.training;
            if (descriptor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trainingDescriptor");
                throw null;
            }
            feedbackView.showTraining(descriptor); // TrainingResultFragment.showTraining shows the BrineRo dialog
            Intrinsics.checkNotNullExpressionValue(retryDialogSubject, "retryDialogSubject\n            .also { view.showBrineRoDialog(trainingDescriptor) }");
            // ReviewStateConsumer writes the emitted event into state.retryDialogEvent before the
            // map below.
            single = retryDialogSubject.doOnSuccess(new ReviewStateConsumer(state));
        } else {
            single = new SingleJust<>(Unit.INSTANCE);
        }
        // Both branches map to the same state object through StateReturnFunction.
        return single.map(new StateReturnFunction(state));
    }

    public RetryDialogFunction(final FeedbackPresenter presenter) {
        this.presenter = presenter;
    }
}
