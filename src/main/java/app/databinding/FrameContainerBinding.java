/*
 * Holds the root FrameLayout and a nested ProgressBarBinding for one layout. Both are set once in
 * the constructor and exposed as final fields.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.ui.databinding.ProgressBarBinding;

public final class FrameContainerBinding {
  public final @NonNull FrameLayout rootView;

  public final @NonNull ProgressBarBinding holder;

  public FrameContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ProgressBarBinding holder) {
    this.rootView = rootView;
    this.holder = holder;
  }
}
