/*
 * Plain holder for an icon, a container and a label view; it does no binding, and the root view
 * argument is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class IconLabelHolder {

    public final ImageView icon;
    public final LinearLayout container;
    public final TextView label;

    public IconLabelHolder(
            View rootView,
            ImageView icon,
            LinearLayout container,
            TextView label) {
        this.icon = icon;
        this.container = container;
        this.label = label;
    }
}
