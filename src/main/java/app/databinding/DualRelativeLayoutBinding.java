/*
 * Wraps an inflated voice-speed dialog layout as two RelativeLayout references, the root and its
 * container child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import jp.studysapurienglish.everyday.R;

import androidx.annotation.NonNull;

public final class DualRelativeLayoutBinding {
  @NonNull
  public final RelativeLayout first;

  @NonNull
  public final RelativeLayout second;

  public DualRelativeLayoutBinding(@NonNull RelativeLayout first,
      @NonNull RelativeLayout second) {
    this.first = first;
    this.second = second;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return first;
  }

  /** Inflates R.layout.dialog_voice_speed: the root RelativeLayout holding the container. */
  public static DualRelativeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root rather than parent, so
    // the RelativeLayout cast below holds; parent still supplies layout params.
    View view = inflater.inflate(R.layout.dialog_voice_speed, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand instead, so with attachToParent true the parent must be
      // non-null.
      parent.addView(view);
    }
    return new DualRelativeLayoutBinding((RelativeLayout) view, (RelativeLayout) view.findViewById(R.id.container));
  }
}
