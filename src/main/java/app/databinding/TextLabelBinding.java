/*
 * Holder that keeps a reference to the label TextView of a LinearLayout row.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextLabelBinding {
  @NonNull
  public final TextView label;

  public TextLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView label) {
    this.label = label;
  }
}
