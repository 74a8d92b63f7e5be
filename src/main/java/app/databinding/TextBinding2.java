package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Holds one TextView from an inflated layout; the reference is final.
 */
public final class TextBinding2 {
    public final TextView textView;

    public TextBinding2(View view,TextView textView) {
        this.textView = textView;
    }
}
