/*
 * Handles the fragment result sent when an item's commentary finishes: it reads the finished
 * item's descriptor from the bundle and, through the fragment's presenter, either advances to the
 * next item or commits the pause duration, depending on whether the use case reports the item as
 * locked.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.presenter;

import android.os.Bundle;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.LorbeZoTorveRiaFragment;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;

import kotlin.jvm.internal.Intrinsics;

public final class FinishCommentaryResultListener implements FragmentResultListener {

    public final LorbeZoTorveRiaFragment fragment;

    public FinishCommentaryResultListener(@NonNull LorbeZoTorveRiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
        if (Intrinsics.areEqual(requestKey, "requestKeyLorbeZoTrainingItemCommentaryFragmentFinishCommentary")) {
            TorveRiaPresenter presenter = fragment.getPresenter();
            Parcelable parcelable = bundle.getParcelable("resultKeyTrainingItemDescriptor");
            // Fails fast when the bundle carries no descriptor, rather than going on without an
            // item.
            if (parcelable == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            TrainingItemDescriptor descriptor = (TrainingItemDescriptor) parcelable;
            // The item id is cast to the LorbeZo id type for both use-case calls, so a descriptor
            // that carries another id type throws ClassCastException here.
            if (presenter.playTrainingUseCase.isLocked((lorbezo.item.LorbeZoItemId) descriptor.itemId)) {
                // same descriptor, moved on to the next item
                presenter.showNextItem(descriptor.copy(
                        descriptor.getTrainingDescriptor(),
                        presenter.playTrainingUseCase.nextItemId((lorbezo.item.LorbeZoItemId) descriptor.itemId)
                ));
            } else {
                presenter.commitPauseDuration();
            }
        }
    }
}
