/*
 * View-binding holder for a FrameLayout root with a single label TextView, created by inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.studysapurienglish.everyday.R;

public final class FrameTextBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView label;

  public FrameTextBinding(@NonNull FrameLayout rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /** Inflates layout frame_text (a FrameLayout holding the TextView label). */
  @NonNull
  public static FrameTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added by hand, so the returned root is the inflated view
    // rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.frame_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout's root must be a FrameLayout, or the cast throws ClassCastException.
    return new FrameTextBinding((FrameLayout) root, (TextView) root.findViewById(R.id.label));
  }
}
