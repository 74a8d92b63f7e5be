/*
 * Handles the fragment result sent when a multiple-question item's commentary finishes, and uses
 * the fragment's presenter to either record the pause time or move to the next item. It reads the
 * item descriptor from the result bundle. The presenter's item-descriptor field then says whether
 * that item is locked and, if it is, which item comes next.
 */
package app.review.training.feedback;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentResultListener;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.multipleQuestion.MultipleQuestionTorveRiaFragment;

import app.course.lesson.item.ItemDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class CommentaryFinishListener implements FragmentResultListener {

    /**
     * Fragment that supplies the presenter. If it is null, every result fails the non-null check
     * in onFragmentResult.
     */
    public final MultipleQuestionTorveRiaFragment fragment;

    public CommentaryFinishListener(MultipleQuestionTorveRiaFragment multipleQuestionTorveRiaFragment) {
        this.fragment = multipleQuestionTorveRiaFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        MultipleQuestionTorveRiaFragment multipleQuestionTorveRiaFragment = this.fragment;
        int i = MultipleQuestionTorveRiaFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(multipleQuestionTorveRiaFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Only this exact request key is handled. Any other key returns without touching the
        // presenter or the bundle.
        if (Intrinsics.areEqual(str, "requestKeyMultipleQuestionTrainingItemCommentaryFragmentFinishCommentary")) {
            ReviewFeedbackPresenter presenter = multipleQuestionTorveRiaFragment.getPresenter();
            Parcelable parcelable = bundle.getParcelable("resultKeyTrainingItemDescriptor");
            // A missing descriptor in the bundle throws IllegalArgumentException instead of being
            // skipped.
            if (parcelable != null) {
                TrainingItemDescriptor trainingItemDescriptor = (TrainingItemDescriptor) parcelable;
                Intrinsics.checkNotNullParameter(trainingItemDescriptor, "currentItemDescriptor");
                ItemDescriptor playTrainingUseCase = presenter.playTrainingUseCase;
                if (playTrainingUseCase != null) {
                    // An unlocked item only commits the pause time and goes no further. A locked
                    // item moves on: the current descriptor is copied with the same training
                    // descriptor and the id that nextItemId returns for the current item id.
                    if (!playTrainingUseCase.isLocked(trainingItemDescriptor.itemId)) {
                        presenter.commitPauseTime();
                        return;
                    }
                    ItemDescriptor itemDescriptor = presenter.playTrainingUseCase;
                    if (itemDescriptor != null) {
                        presenter.showNextItem(trainingItemDescriptor.copy(trainingItemDescriptor.getTrainingDescriptor(), itemDescriptor.nextItemId(trainingItemDescriptor.itemId)));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("playTrainingUseCase");
                    throw null;
                }
                // Reached when the presenter's field was never assigned. The call throws, so the
                // throw null below never runs.
                Intrinsics.throwUninitializedPropertyAccessException("playTrainingUseCase");
                throw null;
            }
            throw new IllegalArgumentException("Required value was null.".toString());
        }
    }
}
