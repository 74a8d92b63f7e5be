/*
 * Handles the fragment result that asks to show an item's commentary: it pulls the result view
 * models, the item descriptor and the item number out of the bundle and passes all three to the
 * presenter's view through showSubItemResults. Results under any other request key are ignored.
 */
package jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.presenter;

import android.os.Bundle;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.lorbeZo.LorbeZoTorveRiaFragment;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import java.util.ArrayList;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;

import kotlin.jvm.internal.Intrinsics;

public final class ShowCommentaryResultListener implements FragmentResultListener {

    public final LorbeZoTorveRiaFragment fragment;

    public ShowCommentaryResultListener(@NonNull LorbeZoTorveRiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
        if (Intrinsics.areEqual(requestKey, "requestKeyLorbeZoTrainingItemFragmentShowCommentary")) {
            TorveRiaPresenter presenter = fragment.getPresenter();
            ArrayList resultViewModels = bundle.getParcelableArrayList("resultKeyResultViewModels");
            // Both the view-model list and the descriptor are required; if either is missing,
            // IllegalArgumentException is thrown before the view is touched.
            if (resultViewModels == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            Parcelable parcelable = bundle.getParcelable("resultKeyTrainingItemDescriptor");
            if (parcelable == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            TrainingItemDescriptor descriptor = (TrainingItemDescriptor) parcelable;
            // Bundle.getInt returns 0 when the key is absent, so unlike the other two values a
            // missing item number is not caught.
            int itemNo = bundle.getInt("resultKeyItemNo");
            TorveRiaView view = presenter.view;
            view.showSubItemResults(resultViewModels, descriptor, itemNo);
        }
    }
}
