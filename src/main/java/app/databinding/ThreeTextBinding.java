/*
 * Plain holder for three TextViews. The root view passed in is not stored, and since all three
 * share a type, argument order decides which field gets which view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ThreeTextBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  public ThreeTextBinding(@NonNull View rootView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView valueView) {
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }

}
