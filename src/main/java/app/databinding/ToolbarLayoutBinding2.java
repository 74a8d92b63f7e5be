/*
 * Holds a layout's root LinearLayout and its Toolbar as final fields, filled once by the
 * constructor from views the caller has already found.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarLayoutBinding2 {
  public final LinearLayout rootLayout;

  public final Toolbar toolbar;

  public ToolbarLayoutBinding2(LinearLayout rootLayout, FrameLayout contentLayout,
      Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }
}
