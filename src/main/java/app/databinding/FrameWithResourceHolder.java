/*
 * Plain holder pairing a FrameLayout root with a ProgressBarBinding, both set once in the
 * constructor; it looks up and inflates nothing itself.
 */
package app.databinding;

import android.widget.FrameLayout;

import app.ui.databinding.ProgressBarBinding;

public final class FrameWithResourceHolder {
  public final FrameLayout rootView;

  public final ProgressBarBinding resource;

  public FrameWithResourceHolder(FrameLayout rootView, FrameLayout root,
      ProgressBarBinding resource) {
    this.rootView = rootView;
    this.resource = resource;
  }
}
