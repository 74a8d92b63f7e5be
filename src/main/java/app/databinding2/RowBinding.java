package app.databinding2;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Plain holder of one row's views. The fields are final and assigned once, with no binding logic.
 */
public final class RowBinding {
    public final ImageView iconView;
    public final TextView messageView;
    public final RelativeLayout rootLayout;
    public final TextView titleView;

    public RowBinding(RelativeLayout rootLayout, TextView titleView2, ImageView iconView2, TextView messageView2) {
        this.rootLayout = rootLayout;
        this.titleView = titleView2;
        this.iconView = iconView2;
        this.messageView = messageView2;
    }
}
