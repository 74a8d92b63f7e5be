package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Keeps the icon, the label and an optional badge. The rootView argument is not stored.
 */
public final class IconTextBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView labelView;

  /**
   * May be null, so check it before use.
   */
  @Nullable
  public final ImageView badgeView;

  public IconTextBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iconView,
      @NonNull TextView labelView, @Nullable ImageView badgeView) {
    this.iconView = iconView;
    this.labelView = labelView;
    this.badgeView = badgeView;
  }

}
