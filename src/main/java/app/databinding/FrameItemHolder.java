package app.databinding;

import android.widget.FrameLayout;

import app.ui.databinding.ProgressBarBinding;

/**
 * Holds a FrameLayout and its ProgressBarBinding, both set once at construction.
 */
public final class FrameItemHolder {
    public final FrameLayout frameLayout;
    public final ProgressBarBinding item;

    public FrameItemHolder(FrameLayout framelayout, FrameLayout progressVisibility, ProgressBarBinding item) {
        this.frameLayout = framelayout;
        this.item = item;
    }
}
