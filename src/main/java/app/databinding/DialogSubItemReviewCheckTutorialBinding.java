/*
 * Abstract binding for a tutorial dialog layout, keeping its overlay view, content layout, frame
 * layout and TutorialView as final fields set by the constructor. inflate inflates the
 * dialog_sub_item_review_check_tutorial layout with no binding component and returns the binding
 * that the data binding runtime creates for it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.selverix.ui.viewparts.TutorialView;

public abstract class DialogSubItemReviewCheckTutorialBinding extends ViewDataBinding {
    public DialogSubItemReviewCheckTutorialBinding(Object bindingComponent, View root, int localFieldCount, View overlayView, RelativeLayout contentLayout, FrameLayout frameLayout, TextView titleView, TextView subtitleView, TutorialView tutorialView) {
        super(bindingComponent, root, localFieldCount);
        this.overlayView = overlayView;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.tutorialView = tutorialView;
    }

    public final View overlayView;
    public final RelativeLayout contentLayout;
    public final FrameLayout frameLayout;
    public final TutorialView tutorialView;

    public static final int layoutId = 0;

    // Static factory for R.layout.dialog_sub_item_review_check_tutorial, as SubItemReviewCheckTutorialDialog calls it.
    public static DialogSubItemReviewCheckTutorialBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent false, the returned root is not attached to
        // anything, so the caller must add it to its own container.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.dialog_sub_item_review_check_tutorial, null, false, null);
    }

}
