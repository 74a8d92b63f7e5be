/*
 * Holds the four child views of a check-box row, looked up once by id from a root view; any field
 * can be null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckBoxRowHolder {
  @Nullable
  public final MaterialCheckBox checkBox;

  @Nullable
  public final View divider;

  @Nullable
  public final TextView primaryText;

  @Nullable
  public final TextView secondaryText;

  public CheckBoxRowHolder(@Nullable View root, @Nullable MaterialCheckBox checkBox,
      @Nullable View divider, @Nullable TextView primaryText, @Nullable TextView secondaryText) {
    this.checkBox = checkBox;
    this.divider = divider;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  /**
   * findViewById returns null for an id missing from the layout, so the matching field ends up
   * null. A null root throws before any lookup.
   */
  public static CheckBoxRowHolder bind(View root) {
    return new CheckBoxRowHolder(root, root.findViewById(jp.studysapurienglish.everyday.R.id.check_box),
        root.findViewById(jp.studysapurienglish.everyday.R.id.divider), root.findViewById(jp.studysapurienglish.everyday.R.id.primary_text),
        root.findViewById(jp.studysapurienglish.everyday.R.id.secondary_text));
  }
}
