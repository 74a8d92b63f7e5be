/*
 * Holds a frame layout together with a nullable progress-bar binding for its content. Both fields
 * are final and set only in the constructor.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.databinding.ProgressBarBinding;

public final class FrameAndContentHolder2 {
  @NonNull
  public final FrameLayout frameLayout;

  @Nullable
  public final ProgressBarBinding contentView;

  public FrameAndContentHolder2(@NonNull FrameLayout frameLayout, @NonNull FrameLayout root,
      @Nullable ProgressBarBinding contentView) {
    this.frameLayout = frameLayout;
    this.contentView = contentView;
  }
}
