/*
 * Plain holder for a FrameLayout root and an included ProgressBarBinding; the second FrameLayout
 * passed to the constructor is not stored.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.ui.databinding.ProgressBarBinding;

public final class FramePairBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBarBinding audioControl;

  public FramePairBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ProgressBarBinding audioControl) {
    this.rootView = rootView;
    this.audioControl = audioControl;
  }
}
