/*
 * Maps the review-prompt dialog into twelve slots: the root FrameLayout at 0 and eleven views
 * found by id at 1 to 11, which go to the superclass. The binding has no variables and observes
 * nothing, so it never writes to the views. Its only state is a dirty flag, which
 * hasPendingBindings reports until the first executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.prideno.ecp.android.seldarix.ui.promoteReview.RatingBar;
import jp.studysapurienglish.everyday.R;

public class ReviewDialogBinding extends PromoteReviewBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id gets a fixed slot from 1 to 11; slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text_view, 1);
    sViewsWithIds.put(R.id.close_button, 2);
    sViewsWithIds.put(R.id.border_view, 3);
    sViewsWithIds.put(R.id.thank_you_text_view, 4);
    sViewsWithIds.put(R.id.please_review_text_view, 5);
    sViewsWithIds.put(R.id.rating_bar, 6);
    sViewsWithIds.put(R.id.tap_star_text_view, 7);
    sViewsWithIds.put(R.id.button_container, 8);
    sViewsWithIds.put(R.id.cancel_button, 9);
    sViewsWithIds.put(R.id.review_button, 10);
    sViewsWithIds.put(R.id.never_show_dialog_text, 11);
  }

  @NonNull
  public final FrameLayout rootLayout;

  public long mDirtyFlags = -1;

  public ReviewDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots means the root plus eleven id'd views. null means there are no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ReviewDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass field order given in the inline comments, not slot
    // order, so check each slot index on its own when editing.
    super(bindingComponent, root, 0
    // 0: view.borderView
        , (View) bindings[3]
    // 1: view.buttonContainer
        , (LinearLayout) bindings[8]
    // 2: view.cancelButton
        , (MaterialButton) bindings[9]
    // 3: view.closeButton
        , (ImageView) bindings[2]
    // 4: view.neverShowDialogText
        , (TextView) bindings[11]
    // 5: view.pleaseReviewTextView
        , (TextView) bindings[5]
    // 6: view.ratingBar
        , (RatingBar) bindings[6]
    // 7: view.reviewButton
        , (MaterialButton) bindings[10]
    // 8: view.tapStarTextView
        , (TextView) bindings[7]
    // 9: view.thankYouTextView
        , (TextView) bindings[4]
    // 10: view.titleTextView
        , (TextView) bindings[1]
    );
    // The root is found by tag, and that tag is cleared once it has been mapped.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Only clears the flag, since there are no values to read or apply.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The single bit 0x1 marks the pending initial pass; executeBindings clears it.
      mDirtyFlags = 0x1L;
    }
    super.requestRebind();
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every change notification is ignored and returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
