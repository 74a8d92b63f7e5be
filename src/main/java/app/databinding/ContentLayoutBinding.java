package app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Plain holder with no data binding. Its three layouts are final, set once in the constructor, and
 * never checked for null.
 */
public final class ContentLayoutBinding {

  public final LinearLayout listLayout;
  public final RelativeLayout footerLayout;
  public final RelativeLayout headerLayout;

  public ContentLayoutBinding(
      RelativeLayout headerLayout, RelativeLayout footerLayout,
      LinearLayout rootLayout, LinearLayout listLayout,
      TextView subtitleText, TextView titleText,
      MaterialCheckBox checkBox) {
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.listLayout = listLayout;
  }
}
