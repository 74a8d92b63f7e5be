/*
 * Plain holder for an icon, a description text and a check image under a LinearLayout root, built
 * by bind from a view that is already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import jp.studysapurienglish.everyday.R;

public final class IconTextBinding {
  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView checkImageView;

  /**
   * Parameter names differ from field names: iconView, labelView and badgeView become
   * iconImageView, descriptionTextView and checkImageView. rootView is not stored.
   */
  public IconTextBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iconView,
      @NonNull TextView labelView, @Nullable ImageView badgeView) {
    this.iconImageView = iconView;
    this.descriptionTextView = labelView;
    this.checkImageView = badgeView;
  }

  /** Binds R.layout.view_repeat_mode_setting_item: icon, description and check mark in a LinearLayout. */
  @NonNull
  public static IconTextBinding bind(@NonNull View view) {
    // The given view must be the LinearLayout root, or the cast throws ClassCastException. Each
    // child is looked up by id only once, here.
    return new IconTextBinding((LinearLayout) view,
        (AppCompatImageView) view.findViewById(R.id.icon_image_view),
        (TextView) view.findViewById(R.id.description_text_view),
        (ImageView) view.findViewById(R.id.check_image_view));
  }

}
