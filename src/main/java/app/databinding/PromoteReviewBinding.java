/*
 * Abstract data-binding base for a review-prompt dialog with a rating bar and two buttons. The
 * constructor hands the binding component, root and observer-slot count to ViewDataBinding and
 * keeps five of the views it receives. inflate builds the concrete binding from the dialog layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.prideno.ecp.android.seldarix.ui.promoteReview.RatingBar;

public abstract class PromoteReviewBinding extends ViewDataBinding {

    public final MaterialButton firstButton;

    public final ImageView imageView;

    public final TextView textView;

    public final RatingBar ratingBar;

    public final MaterialButton secondButton;

    /**
     * cardView, footerLayout, titleTextView, the two button text views and ratingMessageTextView
     * are accepted but not kept, so they cannot be reached through this binding.
     */
    public PromoteReviewBinding(Object bindingComponent, View root, int localFieldCount,  View cardView,  LinearLayout footerLayout,  MaterialButton firstButton,  ImageView imageView,  TextView textView,  TextView titleTextView,  RatingBar ratingBar,  MaterialButton secondButton,  TextView firstButtonTextView,  TextView secondButtonTextView,  TextView ratingMessageTextView) {
        super(bindingComponent, root, localFieldCount);

        this.firstButton = firstButton;
        this.imageView = imageView;
        this.textView = textView;
        this.ratingBar = ratingBar;
        this.secondButton = secondButton;
    }

    public static final int sFlags = 0;

    // Static factories for R.layout.dialog_promote_review, as its callers use them.
    public static PromoteReviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the dialog content is added to root right away.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.dialog_promote_review, root, attachToRoot, null);
    }
}
