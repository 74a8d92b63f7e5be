package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * rootLayout comes from the first argument, not the third RelativeLayout parameter.
 */
public final class RelativeTextBinding {
    public final RelativeLayout rootLayout;

    public final TextView textView;

    public RelativeTextBinding(RelativeLayout rootLayout,View view,RelativeLayout layout, TextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }
}
