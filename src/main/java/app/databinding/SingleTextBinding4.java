/*
 * Holds the label TextView of a small layout, assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class SingleTextBinding4 {
  public final @NonNull TextView label;

  public SingleTextBinding4(@NonNull View rootView, @NonNull TextView label) {
    this.label = label;
  }

}
