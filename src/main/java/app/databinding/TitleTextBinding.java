/*
 * Holds the title TextView of a layout; the root view argument is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class TitleTextBinding {
    public final TextView titleText;

    public TitleTextBinding(View view, TextView textView) {
        this.titleText = textView;
    }
}
