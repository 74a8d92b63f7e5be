/*
 * Global-layout callback that moves the tutorial's list layout relative to a target rectangle
 * stored on the dialog. After each layout pass it finds the container's position on screen and
 * writes the list's bottom and left RelativeLayout margins from that position and the rectangle.
 * It leaves the list unchanged when the binding has no list layout or the list's params are not
 * RelativeLayout params. It throws if binding or targetRect was never set.
 */
package brareRix;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ContentLayoutBinding;

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.reviewCheck.tutorial.EachTimeReviewableReviewCheckTutorialDialog;

public final class ReviewCheckTutorialLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View container;
    public final EachTimeReviewableReviewCheckTutorialDialog dialog;

    public ReviewCheckTutorialLayoutListener(EachTimeReviewableReviewCheckTutorialDialog eachTimeReviewableReviewCheckTutorialDialog, View view) {
        this.dialog = eachTimeReviewableReviewCheckTutorialDialog;
        this.container = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        EachTimeReviewableReviewCheckTutorialDialog eachTimeReviewableReviewCheckTutorialDialog = this.dialog;
        View view = this.container;
        int i = EachTimeReviewableReviewCheckTutorialDialog.FLAG;
        Intrinsics.checkNotNullParameter(eachTimeReviewableReviewCheckTutorialDialog, "this$0");
        Intrinsics.checkNotNullParameter(view, "$container");
        ContentLayoutBinding binding = eachTimeReviewableReviewCheckTutorialDialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout linearLayout = binding.listLayout;
        // A null list layout means the bound layout has no such view, so there is nothing to
        // position.
        if (linearLayout == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams2 = null;
        // Margins are applied only when the list sits in a RelativeLayout. Under any other parent
        // the cast yields null and the method returns.
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            layoutParams2 = (RelativeLayout.LayoutParams) layoutParams;
        }
        if (layoutParams2 == null) {
            return;
        }
        // Place the list so its bottom-left corner lines up with the target rect.
        int[] iArr = new int[2];
        // getLocationOnScreen fills index 0 with the container's screen x and index 1 with its
        // screen y, in pixels.
        view.getLocationOnScreen(iArr);
        // Example: a container whose top is at screen y 80 and whose height is 1000 gives
        // containerBottom 1080. A targetRect.bottom of 900 then gives a bottom margin of 180. The
        // margin becomes negative if the target's bottom lies below the container's bottom.
        int containerBottom = view.getHeight() + iArr[1];
        Rect targetRect = eachTimeReviewableReviewCheckTutorialDialog.targetRect;
        if (targetRect == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetRect");
            throw null;
        }
        layoutParams2.bottomMargin = containerBottom - targetRect.bottom;
        // The left margin takes targetRect.left as it is. Only the vertical value is offset by the
        // container's screen position.
        layoutParams2.leftMargin = targetRect.left;
        // Passing the params back is what applies the new margins, because setLayoutParams
        // requests a new layout. Changing the fields alone does not.
        linearLayout.setLayoutParams(layoutParams2);
    }
}
