/*
 * Global-layout callback that measures where the review checkbox appears and opens the
 * review-check tutorial dialog aimed at that area. The checkbox's visible rectangle reaches the
 * dialog through its arguments under "targetRect". The item fragment is set as the dialog's target
 * fragment.
 */
package app.selrira.training.animation;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.google.android.material.checkbox.MaterialCheckBox;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.reviewCheck.tutorial.EachTimeReviewableReviewCheckTutorialDialog;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.SelriRaBlankTrainingItemFragment;

public final class TutorialLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MaterialCheckBox targetView;
    public final SelriRaBlankTrainingItemFragment fragment;

    public TutorialLayoutListener(MaterialCheckBox targetView, SelriRaBlankTrainingItemFragment fragment) {
        this.targetView = targetView;
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        CheckBox targetView = this.targetView;
        Fragment fragment = this.fragment;
        SelriRaBlankTrainingItemFragment.Companion companion = SelriRaBlankTrainingItemFragment.Companion;
        // Both captured references are checked before any measuring, so a null fails here without
        // creating a dialog.
        Intrinsics.checkNotNullParameter(targetView, "$targetView");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Rect rect = new Rect();
        // getGlobalVisibleRect fills rect with the part of the checkbox that is visible, in global
        // coordinates. It runs inside a layout callback, so the checkbox already has laid-out
        // bounds.
        targetView.getGlobalVisibleRect(rect);
        Intrinsics.checkNotNullParameter(fragment, "targetFragment");
        Intrinsics.checkNotNullParameter(rect, "targetRect");
        EachTimeReviewableReviewCheckTutorialDialog dialog = new EachTimeReviewableReviewCheckTutorialDialog();
        // Request code 0 links the dialog back to the item fragment through the target-fragment
        // mechanism.
        dialog.setTargetFragment(fragment, 0);
        Bundle bundle = new Bundle();
        // Rect is Parcelable, so it can go straight into the arguments Bundle and survive the
        // dialog being recreated.
        bundle.putParcelable("targetRect", rect);
        dialog.setArguments(bundle);
        // Shown through the parent fragment manager under a fixed tag, so that manager can look
        // the dialog up by this tag.
        dialog.show(fragment.getParentFragmentManager(), "eachTimeReviewableReviewCheckTutorialDialog");
    }
}
