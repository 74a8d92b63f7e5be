/*
 * Handles the fragment result posted when an item screen finishes. It reads the finished item's
 * TrainingItemDescriptor from the bundle and asks the presenter's curriculum state whether that
 * item is locked. A locked item makes the presenter show progress for the next item. Any other
 * item makes it show the result. Results under any other request key are ignored.
 */
package app.training.review.feedback;

import android.os.Bundle;
import android.os.Parcelable;

import app.course.lesson.item.ItemDescriptor;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.spell.SpellTorveRiaFragment;

import androidx.fragment.app.FragmentResultListener;

public final class SpellTorveRiaItemResultListener implements FragmentResultListener {
    public final SpellTorveRiaFragment fragment;

    public SpellTorveRiaItemResultListener(SpellTorveRiaFragment spellTorveRiaFragment) {
        this.fragment = spellTorveRiaFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        SpellTorveRiaFragment spellTorveRiaFragment = this.fragment;
        int i = SpellTorveRiaFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(spellTorveRiaFragment, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Only this request key is handled; any other key falls through with no effect.
        if (Intrinsics.areEqual(requestKey, "requestKeyIxdeTroItemFragmentFinishItem")) {
            ReviewFeedbackPresenter presenter = spellTorveRiaFragment.getPresenter();
            Parcelable parcelable = bundle.getParcelable("resultKeyTrainingItemDescriptor");
            // If the bundle has no descriptor under this key, the handler throws
            // IllegalArgumentException with the message "Required value was null.".
            if (parcelable != null) {
                TrainingItemDescriptor trainingItemDescriptor = (TrainingItemDescriptor) parcelable;
                Intrinsics.checkNotNullParameter(trainingItemDescriptor, "currentItemDescriptor");
                ItemDescriptor itemDescriptor = presenter.getCurriculumState();
                // A null curriculum state ends the handler silently, showing neither progress nor
                // a result.
                if (itemDescriptor != null) {
                    if (itemDescriptor.isLocked(trainingItemDescriptor.itemId)) {
                        // copy keeps the same training descriptor and swaps in the id that
                        // nextItemId returns for the finished item.
                        presenter.showItemProgress(trainingItemDescriptor.copy(trainingItemDescriptor.getTrainingDescriptor(), itemDescriptor.nextItemId(trainingItemDescriptor.itemId)));
                        return;
                    }
                    presenter.showResult();
                    return;
                }
                return;
            }
            throw new IllegalArgumentException("Required value was null.".toString());
        }
    }
}
