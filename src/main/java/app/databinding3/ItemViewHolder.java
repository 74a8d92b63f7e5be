/*
 * Plain holder for a row's container, icon and title views. The constructor takes the title before
 * the icon, unlike the order of the fields.
 */
package app.databinding3;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder {
    public final FrameLayout containerLayout;
    public final ImageView iconImageView;
    public final TextView titleTextView;

    public ItemViewHolder(FrameLayout framelayout, TextView textview, ImageView imageview) {
        this.containerLayout = framelayout;
        this.titleTextView = textview;
        this.iconImageView = imageview;
    }
}
