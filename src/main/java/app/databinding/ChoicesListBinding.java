/*
 * Holds typed references to a LinearLayout root, an ImageView and a RecyclerView found under it.
 * bind looks both children up by id. If either is absent it throws a NullPointerException naming
 * the missing id; otherwise it builds the holder with the passed view cast to the root type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import jp.studysapurienglish.everyday.R;

public final class ChoicesListBinding {
  public final LinearLayout rootView;

  public final ImageView icon;

  public final RecyclerView choicesList;

  public ChoicesListBinding(LinearLayout rootView, ImageView icon, RecyclerView choicesList) {
    this.rootView = rootView;
    this.icon = icon;
    this.choicesList = choicesList;
  }

  /** Binds R.layout.dialog_bottom_sheet_section: a LinearLayout root holding the icon and the list. */
  public static ChoicesListBinding bind(View view) {
    ImageView icon = view.findViewById(R.id.icon);
    RecyclerView choicesList = view.findViewById(R.id.choices_list);
    // When both views are missing, the message names only the icon id, because icon is tested
    // first in the conditional.
    if (icon == null || choicesList == null) {
      throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(icon == null ? R.id.icon : R.id.choices_list));
    }
    // The passed view itself must be a LinearLayout, or the cast throws a ClassCastException.
    return new ChoicesListBinding((LinearLayout) view, icon, choicesList);
  }
}
