/*
 * Keeps two TextView references, container and textView, fixed at construction.
 */
package app.databinding;

import android.widget.TextView;

public final class TextViewPair {
  public final TextView container;

  public final TextView textView;

  public TextViewPair(TextView container, TextView textView) {
    this.container = container;
    this.textView = textView;
  }
}
