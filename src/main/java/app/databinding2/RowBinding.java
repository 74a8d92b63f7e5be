/*
 * Holds the four views of a menu row layout and builds them by inflating view_menu_item and
 * looking up the child views by ID.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.studysapurienglish.everyday.R;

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

    public static RowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_menu_item, parent, attachToParent);
        // When attaching, inflate returns the parent, so the new row is its last child; a parent
        // with two children has three after inflating, and index 2 is taken.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return new RowBinding((RelativeLayout) root, root.findViewById(R.id.title_view),
                root.findViewById(R.id.icon_view), root.findViewById(R.id.message_view));
    }
}
