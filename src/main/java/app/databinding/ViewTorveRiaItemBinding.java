/*
 * Inflates one review-list row and finds its three child views by id. It passes them, with the
 * row's LinearLayout root, to the private constructor, so inflate is the only way to obtain this
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.studysapurienglish.everyday.R;

/**
 * One row of the review list (layout view_torve_ria_item): the row container, the review's name,
 * its badge count and its medal.
 */
public final class ViewTorveRiaItemBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView torveRiaNameTextView;

  @NonNull
  public final TextView reviewBadgeTextView;

  @NonNull
  public final ImageView reviewMedalImageView;

  private ViewTorveRiaItemBinding(@NonNull LinearLayout container, @NonNull TextView torveRiaNameTextView,
      @NonNull TextView reviewBadgeTextView, @NonNull ImageView reviewMedalImageView) {
    this.container = container;
    this.torveRiaNameTextView = torveRiaNameTextView;
    this.reviewBadgeTextView = reviewBadgeTextView;
    this.reviewMedalImageView = reviewMedalImageView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return container;
  }

  @NonNull
  public static ViewTorveRiaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params. The returned
    // view is then the row itself, not the parent, which the cast and lookups below rely on.
    View root = inflater.inflate(R.layout.view_torve_ria_item, parent, false);
    // Attaching is a separate step. A true flag needs a non-null parent even though parent is
    // marked nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout's top view must be a LinearLayout for the cast to hold. Each id must exist in the
    // row, since findViewById returns null for a missing one and the fields are declared non-null.
    return new ViewTorveRiaItemBinding((LinearLayout) root,
        (TextView) root.findViewById(R.id.torve_ria_name_text_view),
        (TextView) root.findViewById(R.id.review_badge_text_view),
        (ImageView) root.findViewById(R.id.review_medal_image_view));
  }
}
