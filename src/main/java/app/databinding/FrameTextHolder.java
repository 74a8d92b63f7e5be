/*
 * Holds a frame layout and a text view as two final fields, set once by the constructor with no
 * lookup or binding logic.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

final public class FrameTextHolder {
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.TextView label;

    public FrameTextHolder(@NonNull FrameLayout frameLayout, @NonNull TextView textView) {
        this.container = frameLayout;
        this.label = textView;
    }
}
