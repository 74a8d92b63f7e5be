/*
 * Opens the start tutorial once a layout pass has placed the target text view, so its on-screen
 * bounds are known. The bounds travel to the dialog as a Parcelable argument, and the start
 * fragment is set as the dialog's target.
 */
package app.spell.start.listeners;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.start.IxdeTroStartFragment;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.spell.start.tutorial.IxdeTroStartTutorialDialog;

public final class SpellStartTutorialLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final IxdeTroStartFragment fragment;
    public final TextView targetView;

    public SpellStartTutorialLayoutListener(TextView targetView, IxdeTroStartFragment fragment) {
        this.targetView = targetView;
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        // Shows the tutorial dialog pointing at the target view's on-screen bounds.
        Rect rect = new Rect();
        // Fills rect with the view's visible bounds in window-global coordinates, which exist only
        // after layout.
        this.targetView.getGlobalVisibleRect(rect);
        IxdeTroStartTutorialDialog dialog = new IxdeTroStartTutorialDialog();
        // Uses request code 0, which lets the dialog reach this fragment through
        // getTargetFragment.
        dialog.setTargetFragment(this.fragment, 0);
        Bundle bundle = new Bundle();
        // The key "targetRect" is the contract with whatever reads these arguments, so both sides
        // must use the same string.
        bundle.putParcelable("targetRect", rect);
        dialog.setArguments(bundle);
        // Shown on the fragment's parent manager with a fixed tag. Each call to this method builds
        // and shows a new dialog instance.
        dialog.show(this.fragment.getParentFragmentManager(), "ixdeTroStartTutorialDialog");
    }
}
