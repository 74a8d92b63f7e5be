package app.databinding;

import android.widget.FrameLayout;

import app.ui.databinding.ProgressBarBinding;

/**
 * Holds the root FrameLayout and a nested progress bar binding. contentContainer is accepted but
 * not kept.
 */
public final class FrameBinding {

    public final FrameLayout rootLayout;

    /**
     * Holds the progressBar argument.
     */
    public final ProgressBarBinding state;

    public FrameBinding(FrameLayout rootView, FrameLayout contentContainer,
            ProgressBarBinding progressBar) {
        this.rootLayout = rootView;
        this.state = progressBar;
    }

}
