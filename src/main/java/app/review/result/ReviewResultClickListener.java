/*
 * Handles a click on the review result screen by choosing one of two exits. If the feedback view
 * model reports nothing marked and none of its review states is explicitly incorrect, the router
 * opens feedback with that view model; otherwise the router finishes the screen. Every value is
 * read from the fragment's presenter, whose arg, screenTransition and view must already be set, or
 * a Kotlin uninitialized-property exception is thrown.
 */
package app.review.result;

import android.view.View;

import java.util.List;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.home.reviewStateGrid.ReviewStateViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaFeedbackViewModel;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaResultContract;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaResultFragment;

public final class ReviewResultClickListener implements View.OnClickListener {
    public final TorveRiaResultFragment fragment;

    public ReviewResultClickListener(TorveRiaResultFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TorveRiaResultFragment fragment = this.fragment;
        int initialIndex = TorveRiaResultFragment.INITIAL_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        ReviewResultPresenter presenter = fragment.getPresenter();
        TorveRiaResultContract.Arg arg = presenter.arg;
        // arg is a late-initialized presenter property, so reading it before the presenter
        // receives its argument throws instead of yielding null.
        if (arg == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("arg");
            throw null;
        }
        TorveRiaFeedbackViewModel viewModel = arg.getViewModel();
        // Feedback is shown only when not completed and no review state is marked false
        boolean showFeedback = false;
        if (!viewModel.getHasAnyMarked()) {
            boolean anyFalse = false;
            List<ReviewStateViewModel> reviewStates = viewModel.getReviewStateViewModels();
            for (ReviewStateViewModel state : reviewStates) {
                // Boolean.FALSE.equals counts a null isCorrect as not wrong, so only an explicit
                // false blocks feedback; for states [true, null] anyFalse stays false and feedback
                // is shown.
                if (Boolean.FALSE.equals(state.isCorrect())) {
                    anyFalse = true;
                    break;
                }
            }
            // With an empty state list the loop never runs, so feedback is shown whenever nothing
            // is marked.
            showFeedback = !anyFalse;
        }
        if (showFeedback) {
            ReviewResultRouter router = presenter.screenTransition;
            if (router == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
                throw null;
            }
            ReviewResultView view1 = presenter.view;
            if (view1 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            TorveRiaResultContract.Arg arg2 = presenter.arg;
            if (arg2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("arg");
                throw null;
            }
            router.showFeedback(view1, arg2.getViewModel());
            return;
        }
        // Reached when something is marked or any state is explicitly false; the screen is closed
        // instead of opening feedback.
        ReviewResultRouter router = presenter.screenTransition;
        if (router == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
            throw null;
        }
        ReviewResultView view2 = presenter.view;
        if (view2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        router.finishScreen(view2);
    }
}
