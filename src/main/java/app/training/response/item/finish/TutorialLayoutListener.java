/*
 * Shows the review check tutorial dialog, pointed at a check box, from inside a global layout
 * callback, when the box's position on screen is known. It measures the box's visible rectangle
 * and passes it to a new dialog as the targetRect argument. The dialog is then shown through the
 * fragment's parent FragmentManager.
 */
package app.training.response.item.finish;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;

import com.google.android.material.checkbox.MaterialCheckBox;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.response.item.ResponseTrainingItemFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.reviewCheck.tutorial.EachTimeReviewableReviewCheckTutorialDialog;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MaterialCheckBox targetView;
    public final ResponseTrainingItemFragment fragment;

    public TutorialLayoutListener(MaterialCheckBox materialCheckBox, ResponseTrainingItemFragment responseTrainingItemFragment) {
        this.targetView = materialCheckBox;
        this.fragment = responseTrainingItemFragment;
    }

    @Override
    public final void onGlobalLayout() {
        CheckBox checkBox = this.targetView;
        ResponseTrainingItemFragment responseTrainingItemFragment = this.fragment;
        Intrinsics.checkNotNullParameter(checkBox, "$targetView");
        Intrinsics.checkNotNullParameter(responseTrainingItemFragment, "this$0");
        // getGlobalVisibleRect fills this rect in global coordinates. Reading it inside
        // onGlobalLayout means the check box has already been measured and placed.
        Rect rect = new Rect();
        checkBox.getGlobalVisibleRect(rect);
        Intrinsics.checkNotNullParameter(responseTrainingItemFragment, "targetFragment");
        Intrinsics.checkNotNullParameter(rect, "targetRect");
        EachTimeReviewableReviewCheckTutorialDialog eachTimeReviewableReviewCheckTutorialDialog = new EachTimeReviewableReviewCheckTutorialDialog();
        // The dialog is linked back to the fragment through setTargetFragment, with request code
        // 0.
        eachTimeReviewableReviewCheckTutorialDialog.setTargetFragment(responseTrainingItemFragment, 0);
        Bundle bundle = new Bundle();
        // The measured rect travels to the dialog as a Parcelable under the key targetRect.
        bundle.putParcelable("targetRect", rect);
        eachTimeReviewableReviewCheckTutorialDialog.setArguments(bundle);
        // The dialog is shown under a fixed tag, so the fragment manager can find it by that name.
        eachTimeReviewableReviewCheckTutorialDialog.show(responseTrainingItemFragment.getParentFragmentManager(), "eachTimeReviewableReviewCheckTutorialDialog");
    }
}
