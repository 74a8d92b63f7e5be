/*
 * Holds a FrameLayout and an included progress bar binding together, so a caller can reach both
 * through one object.
 */
package app.databinding;

import android.widget.FrameLayout;

import app.ui.databinding.ProgressBarBinding;

public final class FrameHolder {
    public final FrameLayout frame;
    public final ProgressBarBinding answerView;

    public FrameHolder(FrameLayout frameLayout, FrameLayout frameLayout2, ProgressBarBinding binding) {
        this.frame = frameLayout;
        this.answerView = binding;
    }
}
