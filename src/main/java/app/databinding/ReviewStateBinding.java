package app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import jp.prideno.ecp.android.seldarix.ui.viewparts.ReviewStateSquareFrameLayout;

/**
 * Pairs the square review-state frame with its icon. Both constructor arguments must be non-null.
 */
public final class ReviewStateBinding {
  public final ReviewStateSquareFrameLayout reviewState;

  public final ImageView icon;

  public ReviewStateBinding(
      @NonNull ReviewStateSquareFrameLayout reviewState,
      @NonNull ImageView icon) {
    this.reviewState = reviewState;
    this.icon = icon;
  }
}
