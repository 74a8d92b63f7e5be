/*
 * Handles the fragment result sent when a spell item finishes and decides what the feedback
 * presenter shows next. It reads the finished item's TrainingItemDescriptor from the result bundle
 * and asks the presenter's currentResult whether that item is locked. It then either moves on to
 * the following item or shows a titled message and the completion view.
 */
package app.training.result.feedback;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentResultListener;

import app.course.lesson.item.ItemDescriptor;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.IxdeTroFragment;

public final class SpellItemFinishListener implements FragmentResultListener {
    public final IxdeTroFragment spellFragment;

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        IxdeTroFragment ixdeTroFragment = this.spellFragment;
        int i = IxdeTroFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(ixdeTroFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Results under any other request key are ignored.
        if (Intrinsics.areEqual(str, "requestKeyIxdeTroItemFragmentFinishItem")) {
            TrainingFeedbackPresenter presenter = ixdeTroFragment.getPresenter();
            Parcelable parcelable = bundle.getParcelable("resultKeyTrainingItemDescriptor");
            // The descriptor is required; a bundle without it makes the listener throw
            // IllegalArgumentException.
            if (parcelable != null) {
                TrainingItemDescriptor trainingItemDescriptor = (TrainingItemDescriptor) parcelable;
                Intrinsics.checkNotNullParameter(trainingItemDescriptor, "currentItemDescriptor");
                ItemDescriptor itemDescriptor = presenter.currentResult;
                // With no currentResult loaded yet, the result is dropped without any view change.
                if (itemDescriptor != null) {
                    // Locked item: the descriptor is copied with the same training descriptor but
                    // with the item id that currentResult.nextItemId gives, and the presenter
                    // shows that item; the method returns so no completion is shown.
                    if (itemDescriptor.isLocked(trainingItemDescriptor.itemId)) {
                        presenter.showNextItem(trainingItemDescriptor.copy(trainingItemDescriptor.getTrainingDescriptor(), itemDescriptor.nextItemId(trainingItemDescriptor.itemId)));
                        return;
                    }
                    // currentResult is read again here; if it has become null nothing is shown.
                    ItemDescriptor itemDescriptor2 = presenter.currentResult;
                    if (itemDescriptor2 != null) {
                        TrainingFeedbackView trainingFeedbackView = presenter.view;
                        if (trainingFeedbackView != null) {
                            // The message comes first and then the completion view, and each needs
                            // an attached view or throws UninitializedPropertyAccessException.
                            trainingFeedbackView.showMessage(itemDescriptor2.getTitle());
                            TrainingFeedbackView trainingFeedbackView2 = presenter.view;
                            if (trainingFeedbackView2 != null) {
                                trainingFeedbackView2.showCompletion();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("view");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } else {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
        }
    }

    public SpellItemFinishListener(IxdeTroFragment ixdeTroFragment) {
        this.spellFragment = ixdeTroFragment;
    }
}
