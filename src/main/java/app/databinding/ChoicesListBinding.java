package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ChoicesListBinding {
  public final LinearLayout rootView;

  public final ImageView icon;

  public final RecyclerView choicesList;

  /**
   * Stores root, icon and list exactly as passed. There are no other views.
   */
  public ChoicesListBinding(LinearLayout rootView, ImageView icon, RecyclerView choicesList) {
    this.rootView = rootView;
    this.icon = icon;
    this.choicesList = choicesList;
  }
}
