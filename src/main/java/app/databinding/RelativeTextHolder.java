/*
 * Pairs a RelativeLayout container with a TextView, both stored once in final fields exactly as
 * passed to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class RelativeTextHolder {

    public final RelativeLayout container;

    public final TextView textView;

    public RelativeTextHolder(final RelativeLayout container, final View view, final RelativeLayout relativeLayout, final TextView textView) {
        this.container = container;
        this.textView = textView;
    }
}
