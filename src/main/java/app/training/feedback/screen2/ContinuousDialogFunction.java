/*
 * Turns the combined screen flags into a Single that first waits on whichever dialog the flags
 * call for and then emits the same flag holder. The continuous-days flag is checked first, so when
 * both flags are set only the continuous-days branch runs. When neither flag is set, a Single of
 * Unit takes the dialog's place and the holder passes straight through.
 */
package app.training.feedback.screen2;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ContinuousDialogFunction implements Function<Object, io.reactivex.rxjava3.core.SingleSource<FeedbackPresenter.ScreenFlagHolder>> {
    public final FeedbackPresenter presenter;

    @Override
    public final io.reactivex.rxjava3.core.SingleSource<FeedbackPresenter.ScreenFlagHolder> apply(final Object obj) {
        FeedbackPresenter this$0 = this.presenter;
        FeedbackPresenter.ScreenFlagHolder state = (FeedbackPresenter.ScreenFlagHolder) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Single single;
        if (state.shouldShowContinuousDays) {
            // toSingle with UnitSupplier emits Unit once the dialog events source completes; the
            // view call below opens the dialog on the presenter's view, which must already be set.
            single = this$0.dialogEvents.toSingle(UnitSupplier.INSTANCE);
            FeedbackView feedbackView = this$0.view;
            if (feedbackView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            feedbackView.showProgress(); // TrainingResultFragment.showProgress shows the continuous-days dialog
            Intrinsics.checkNotNullExpressionValue(single, "continuousDialogSubject\n            .toSingle { }\n            .also { view.showContinuousLearningDays() }");
        } else if (state.shouldShowPromoteReview) {
            Single reviewDialogSubject = this$0.reviewDialogEvents;
            FeedbackView feedbackView2 = this$0.view;
            if (feedbackView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            feedbackView2.hideProgress(); // TrainingResultFragment.hideProgress shows the promote-review dialog
            Intrinsics.checkNotNullExpressionValue(reviewDialogSubject, "reviewDialogSubject\n            .also { view.showPromoteReviewDialog() }");
            // ResultStateConsumer copies the emitted review event into state before the map below
            // replaces the event with state itself.
            single = reviewDialogSubject.doOnSuccess(new ResultStateConsumer(state));
        } else {
            single = new SingleJust<>(Unit.INSTANCE);
        }
        // All three branches end here, so the caller gets back the same holder it passed in.
        return single.map(new ResultStateProvider(state));
    }

    public ContinuousDialogFunction(final FeedbackPresenter presenter) {
        this.presenter = presenter;
    }
}
