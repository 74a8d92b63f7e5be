/*
 * View binding for an icon row: bind(View) finds four required children under a RelativeLayout
 * root and wraps them. The instance keeps the separator, the icon and the title.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.studysapurienglish.everyday.R;

public final class IconRowBinding {
    public final View bottomSeparator;
    public final ImageView iconImage;
    public final TextView title;

    public IconRowBinding(RelativeLayout relativeLayout, View view, RelativeLayout relativeLayout2, ImageView imageView, TextView textView) {
        this.bottomSeparator = view;
        this.iconImage = imageView;
        this.title = textView;
    }

    /**
     * Lookups run in a fixed order, and id always holds the id being tried, so the exception names
     * the first missing view. The root is cast to RelativeLayout, so any other root type throws
     * ClassCastException.
     */
    public static IconRowBinding bind(View view) {
        int id = R.id.bottom_separator;
        View findViewById = view.findViewById(id);
        if (findViewById != null) {
            // The container and title ids are taken from library R classes, not the app's own.
            id = com.google.android.material.R.id.container;
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(id);
            if (relativeLayout != null) {
                id = R.id.icon_image;
                ImageView imageView = (ImageView) view.findViewById(id);
                if (imageView != null) {
                    id = com.google.firebase.R.id.title;
                    TextView textView = (TextView) view.findViewById(id);
                    if (textView != null) {
                        return new IconRowBinding((RelativeLayout) view, findViewById, relativeLayout, imageView, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
