/*
 * View-binding holder for a ReviewStateSquareFrameLayout root that holds an icon ImageView,
 * created by inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.studysapurienglish.everyday.R;

import jp.prideno.ecp.android.seldarix.ui.viewparts.ReviewStateSquareFrameLayout;

public final class ReviewStateBinding {
  public final ReviewStateSquareFrameLayout reviewState;

  public final ImageView icon;

  public ReviewStateBinding(
      @NonNull ReviewStateSquareFrameLayout reviewState,
      @NonNull ImageView icon) {
    this.reviewState = reviewState;
    this.icon = icon;
  }

  @NonNull
  public ReviewStateSquareFrameLayout getRoot() {
    return reviewState;
  }

  /** Inflates layout view_review_state (the square frame holding the icon). */
  @NonNull
  public static ReviewStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added by hand, so the returned root is the square frame
    // itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_review_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout root must be a ReviewStateSquareFrameLayout, or the cast throws
    // ClassCastException.
    return new ReviewStateBinding((ReviewStateSquareFrameLayout) root, (ImageView) root.findViewById(R.id.icon));
  }
}
