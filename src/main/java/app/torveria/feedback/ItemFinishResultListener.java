/*
 * Reacts when a training item fragment posts a finish-item result. It reads the finished item's
 * descriptor from the bundle and checks the presenter's item gate. Depending on that check, the
 * presenter either moves to the item the gate returns or commits a pause and finishes. Results
 * under any other request key are ignored.
 */
package app.torveria.feedback;

import android.os.Bundle;
import android.os.Parcelable;

import app.course.lesson.item.ItemDescriptor;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.selriRaBlank.SelriRaBlankTorveRiaFragment;

import androidx.fragment.app.FragmentResultListener;

public final class ItemFinishResultListener implements FragmentResultListener {
    public final SelriRaBlankTorveRiaFragment fragment;

    public ItemFinishResultListener(SelriRaBlankTorveRiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        if (Intrinsics.areEqual(str, "requestKeySelriRaBlankTrainingItemFragmentFinishItem")) {
            FeedbackPresenter presenter = fragment.getPresenter();
            Parcelable parcelable = bundle.getParcelable("resultKeyTrainingItemDescriptor");
            // A missing descriptor throws instead of being skipped, so the sender has to put the
            // descriptor under this key every time.
            if (parcelable == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            TrainingItemDescriptor descriptor = (TrainingItemDescriptor) parcelable;
            ItemDescriptor itemDescriptor = presenter.getItemGate();
            // With no item gate nothing happens, and the screen neither advances nor finishes.
            if (itemDescriptor != null) {
                // moves on to the next item if there is one, otherwise finishes
                if (itemDescriptor.isLocked(descriptor.itemId)) {
                    // The copy keeps the same training descriptor and swaps in the item id that
                    // the gate gives for the item after the finished one.
                    presenter.showNextItem(descriptor.copy(descriptor.getTrainingDescriptor(), itemDescriptor.nextItemId(descriptor.itemId)));
                } else {
                    presenter.commitPauseAndFinish();
                }
            }
        }
    }
}
