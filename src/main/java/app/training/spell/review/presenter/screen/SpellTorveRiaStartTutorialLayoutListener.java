/*
 * On each global layout pass that calls it, measures where targetView sits on screen and opens the
 * start tutorial dialog with that rectangle. The rectangle goes to the dialog as the parcelable
 * argument "targetRect". The start fragment becomes the dialog's target fragment, and the dialog
 * is shown through the fragment's parent fragment manager.
 */
package app.training.spell.review.presenter.screen;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.start.tutorial.IxdeTroStartTutorialDialog;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.spell.start.SpellTorveRiaStartFragment;

public final class SpellTorveRiaStartTutorialLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextView targetView;
    public final SpellTorveRiaStartFragment fragment;

    public SpellTorveRiaStartTutorialLayoutListener(TextView textView, SpellTorveRiaStartFragment spellTorveRiaStartFragment) {
        this.targetView = textView;
        this.fragment = spellTorveRiaStartFragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        TextView textView = this.targetView;
        Fragment fragment = this.fragment;
        int i = SpellTorveRiaStartFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(textView, "$targetView");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A fresh Rect is made on every call, so no measurement carries over from an earlier
        // layout pass.
        Rect rect = new Rect();
        // getGlobalVisibleRect fills rect with the visible part of the view in window coordinates.
        // Its boolean result, whether any part is visible, is not checked, so the rect is used as
        // filled.
        textView.getGlobalVisibleRect(rect);
        Intrinsics.checkNotNullParameter(fragment, "targetFragment");
        Intrinsics.checkNotNullParameter(rect, "targetRect");
        IxdeTroStartTutorialDialog ixdeTroStartTutorialDialog = new IxdeTroStartTutorialDialog();
        // The start fragment is set as the dialog's target with request code 0, so the dialog can
        // reach it through getTargetFragment.
        ixdeTroStartTutorialDialog.setTargetFragment(fragment, 0);
        Bundle bundle = new Bundle();
        bundle.putParcelable("targetRect", rect);
        ixdeTroStartTutorialDialog.setArguments(bundle);
        // The dialog is added under the tag "ixdeTroStartTutorialDialog" in the parent fragment
        // manager, which looks it up by that tag.
        ixdeTroStartTutorialDialog.show(fragment.getParentFragmentManager(), "ixdeTroStartTutorialDialog");
    }
}
