/*
 * Handles the fragment result that asks to show commentary for a LorbeZo item. It pulls the result
 * view models, the item descriptor and the item number out of the bundle and passes all three to
 * the presenter's view through showSubItemResults. Results under any other request key are
 * ignored.
 */
package app.training.feedback.screen3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentResultListener;

import java.util.ArrayList;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.LorbeZoTrainingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ShowCommentaryResultListener implements FragmentResultListener {
    public final LorbeZoTrainingFragment fragment;

    public ShowCommentaryResultListener(LorbeZoTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        LorbeZoTrainingFragment this$0 = fragment;
        int i = LorbeZoTrainingFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        if (Intrinsics.areEqual(requestKey, "requestKeyLorbeZoTrainingItemFragmentShowCommentary")) {
            TrainingFeedbackPresenter presenter = this$0.getPresenter();
            // The view-model list and the descriptor are both required; if either is missing, the
            // listener throws IllegalArgumentException before the view is touched.
            ArrayList parcelableArrayList = bundle.getParcelableArrayList("resultKeyResultViewModels");
            if (parcelableArrayList == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            Parcelable parcelable = bundle.getParcelable("resultKeyTrainingItemDescriptor");
            if (parcelable == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            TrainingItemDescriptor trainingItemDescriptor = (TrainingItemDescriptor) parcelable;
            // The item number has no required check, because Bundle.getInt returns 0 for a missing
            // "resultKeyItemNo" and that 0 is passed on as the item number.
            int i2 = bundle.getInt("resultKeyItemNo");
            Intrinsics.checkNotNullParameter(parcelableArrayList, "resultViewModels");
            Intrinsics.checkNotNullParameter(trainingItemDescriptor, "currentItemDescriptor");
            // If the view is unset, UninitializedPropertyAccessException is thrown after the
            // bundle has already been read, so the result is lost.
            TrainingView trainingView = presenter.view;
            if (trainingView != null) {
                trainingView.showSubItemResults(parcelableArrayList, trainingItemDescriptor, i2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
    }
}
