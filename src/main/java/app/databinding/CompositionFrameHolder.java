/*
 * Keeps a FrameLayout and a ProgressBarBinding together, so callers reach both through one holder;
 * the constructor only stores references and runs no binding logic.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.ui.databinding.ProgressBarBinding;

public final class CompositionFrameHolder {
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ProgressBarBinding progressBarBinding;

    public CompositionFrameHolder(@NonNull final FrameLayout rootView, @NonNull final FrameLayout frame, @NonNull final ProgressBarBinding progressBarBinding) {
        this.frame = rootView;
        this.progressBarBinding = progressBarBinding;
    }
}
