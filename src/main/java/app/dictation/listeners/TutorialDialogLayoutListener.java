/*
 * On a global layout pass, finds where the review checkbox is on screen and opens the review check
 * tutorial dialog pointed at it. The checkbox's visible rectangle is stored under "targetRect" in
 * the dialog's arguments. The fragment becomes the dialog's target fragment with request code 0,
 * and the dialog is shown through the fragment's parent fragment manager.
 */
package app.dictation.listeners;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.google.android.material.checkbox.MaterialCheckBox;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.dictation.DictationTrainingFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.reviewCheck.tutorial.EachTimeReviewableReviewCheckTutorialDialog;

public final class TutorialDialogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final MaterialCheckBox checkBox;

    public final DictationTrainingFragment fragment;

    public TutorialDialogLayoutListener(MaterialCheckBox materialCheckBox, DictationTrainingFragment fragment) {
        this.checkBox = materialCheckBox;
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        CheckBox checkBox = this.checkBox;
        Fragment fragment = this.fragment;
        DictationTrainingFragment.Companion companion = DictationTrainingFragment.Companion;
        Intrinsics.checkNotNullParameter(checkBox, "$targetView");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Rect targetRect = new Rect();
        // The rectangle is read inside a layout callback, after the checkbox has been laid out,
        // and is given in window-wide coordinates rather than relative to the checkbox's parent.
        checkBox.getGlobalVisibleRect(targetRect);
        Intrinsics.checkNotNullParameter(fragment, "targetFragment");
        Intrinsics.checkNotNullParameter(targetRect, "targetRect");
        EachTimeReviewableReviewCheckTutorialDialog dialog = new EachTimeReviewableReviewCheckTutorialDialog();
        dialog.setTargetFragment(fragment, 0);
        Bundle bundle = new Bundle();
        bundle.putParcelable("targetRect", targetRect);
        dialog.setArguments(bundle);
        // This class does not remove itself from the observer, so the code that registers it
        // decides how many times the dialog is shown.
        dialog.show(fragment.getParentFragmentManager(), "eachTimeReviewableReviewCheckTutorialDialog");
    }
}
