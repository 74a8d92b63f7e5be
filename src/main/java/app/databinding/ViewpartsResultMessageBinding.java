/*
 * Holds the text view of a result message; the view argument is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class ViewpartsResultMessageBinding {
    public final TextView textView;

    public ViewpartsResultMessageBinding(View view,TextView textView) {
        this.textView = textView;
    }
}
