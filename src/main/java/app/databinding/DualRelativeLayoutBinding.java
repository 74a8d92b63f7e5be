package app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Holds two fixed RelativeLayout references, stored in the order passed.
 */
public final class DualRelativeLayoutBinding {
  @NonNull
  public final RelativeLayout first;

  @NonNull
  public final RelativeLayout second;

  public DualRelativeLayoutBinding(@NonNull RelativeLayout first,
      @NonNull RelativeLayout second) {
    this.first = first;
    this.second = second;
  }
}
