/*
 * Wraps the tutorial dialog layout. inflate builds the view tree with no parent and hands it to
 * bind. bind casts the root, looks up the child views by ID and passes them to the constructor,
 * which keeps the header, footer, list and root references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;

import jp.studysapurienglish.everyday.R;

public final class ContentLayoutBinding {

  public final LinearLayout listLayout;
  public final RelativeLayout footerLayout;
  public final RelativeLayout headerLayout;
  public final LinearLayout root;

  public ContentLayoutBinding(
      RelativeLayout headerLayout, RelativeLayout footerLayout,
      LinearLayout rootLayout, LinearLayout listLayout,
      TextView subtitleText, TextView titleText,
      MaterialCheckBox checkBox) {
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.listLayout = listLayout;
    this.root = rootLayout;
  }

  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passing null as parent and false for attach leaves the new tree detached, so the caller must
   * add getRoot() to a window or container itself.
   */
  public static ContentLayoutBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_each_time_reviewable_review_check_tutorial, null, false));
  }

  /** Binds the tutorial layout: a LinearLayout root holding header, list and footer. */
  public static ContentLayoutBinding bind(View view) {
    // The root is cast to LinearLayout, so a layout with another root type throws
    // ClassCastException; an ID absent from the layout yields null for that argument.
    return new ContentLayoutBinding(
        (RelativeLayout) view.findViewById(R.id.header_layout), (RelativeLayout) view.findViewById(R.id.footer_layout),
        (LinearLayout) view, (LinearLayout) view.findViewById(R.id.list_layout),
        (TextView) view.findViewById(R.id.subtitle_text), (TextView) view.findViewById(R.id.title_text),
        (MaterialCheckBox) view.findViewById(R.id.check_box));
  }
}
