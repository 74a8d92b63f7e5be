package app.chat.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Pairs a frame with its label; both references are fixed at construction.
 */
public final class ContainerHolder {

    // bindings

    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final TextView label;

    public ContainerHolder(FrameLayout frame, TextView label) {
        this.frame = frame;
        this.label = label;
    }
}
