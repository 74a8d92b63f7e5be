/*
 * Holds a frame and its label, built in code rather than from a layout resource. inflate creates
 * both views, nests the label in the frame and adds the frame to the parent only when asked.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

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

    /** Builds one menu row: a full-width frame holding the label. */
    public static ContainerHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView label = new TextView(inflater.getContext());
        // Adding without params lets the frame supply its default layout params for the label.
        frame.addView(label);
        // parent is touched only when attachToParent is true.
        if (attachToParent) {
            parent.addView(frame);
        }
        return new ContainerHolder(frame, label);
    }
}
