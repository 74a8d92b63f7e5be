/*
 * Success consumer for the session-start chain: given the new session id, it checks the type of
 * the captured review descriptor's training id and routes to the screen for that kind. Writing
 * goes to review retry, speaking to study records, listening to review start, grammar to review
 * pattern, reading to lesson summary and quiz to lesson list, each passing the view, the session
 * id and the descriptor. The presenter's screenTransition and view must both be initialized, and
 * any other id type throws NoWhenBranchMatchedException.
 */
package app.review.result;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

import app.lesson.section.SectionId;
import app.training.session.TrainingSessionId;

import kotlin.NoWhenBranchMatchedException;

public final class ReviewSessionResultListener implements io.reactivex.rxjava3.functions.Consumer {
    public final ReviewResultPresenter presenter;
    /**
     * Descriptor captured when the chain was built; its training id picks the route, and it is
     * passed unchanged to the router.
     */
    public final TrainingDescriptorV2.Review trainingDescriptor;

    public ReviewSessionResultListener(ReviewResultPresenter presenter, TrainingDescriptorV2.Review trainingDescriptor){
        this.presenter = presenter;
        this.trainingDescriptor = trainingDescriptor;
    }

    @Override
    public final void accept(Object o) {
        ReviewResultPresenter presenter = this.presenter;
        TrainingDescriptorV2.Review trainingDescriptor = this.trainingDescriptor;
        TrainingSessionId newSessionId = (TrainingSessionId) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trainingDescriptor, "$trainingDescriptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newSessionId, "newSessionId");
        // Held as Object so the instanceof chain can test each SectionId subtype in turn; the
        // first match routes and returns.
        Object trainingId = trainingDescriptor.getTrainingId();
        // Each branch reads screenTransition and view from the presenter when the id is emitted,
        // not when the click happened, so a presenter unbound in between throws here.
        if (trainingId instanceof SectionId.WritingId) {
            ReviewResultRouter router = presenter.screenTransition;
            if (router == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
                throw null;
            }
            ReviewResultView view = presenter.view;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            router.goToReviewRetry(view, newSessionId, trainingDescriptor);
            return;
        } else if (trainingId instanceof SectionId.SpeakingId) {
            ReviewResultRouter router = presenter.screenTransition;
            if (router == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
                throw null;
            }
            ReviewResultView view = presenter.view;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            router.goToStudyRecords(view, newSessionId, trainingDescriptor);
            return;
        } else if (trainingId instanceof SectionId.ListeningId) {
            ReviewResultRouter router = presenter.screenTransition;
            if (router == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
                throw null;
            }
            ReviewResultView view = presenter.view;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            router.goToReviewStart(view, newSessionId, trainingDescriptor);
            return;
        } else if (trainingId instanceof SectionId.GrammarId) {
            ReviewResultRouter router = presenter.screenTransition;
            if (router == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
                throw null;
            }
            ReviewResultView view = presenter.view;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            router.goToReviewPattern(view, newSessionId, trainingDescriptor);
            return;
        } else if (trainingId instanceof SectionId.ReadingId) {
            ReviewResultRouter router = presenter.screenTransition;
            if (router == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
                throw null;
            }
            ReviewResultView view = presenter.view;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            router.goToLessonSummary(view, newSessionId, trainingDescriptor);
            return;
        } else if (trainingId instanceof SectionId.QuizId) {
            ReviewResultRouter router = presenter.screenTransition;
            if (router == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
                throw null;
            }
            ReviewResultView view = presenter.view;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            router.goToLessonList(view, newSessionId, trainingDescriptor);
            return;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
