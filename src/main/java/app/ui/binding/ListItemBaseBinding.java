/*
 * Abstract binding for a study item list row, exposing the layout and two text views a subclass
 * fills from the StudyItem given to setListItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.report.studyItem.StudyItemViewHolder.StudyItem;

public abstract class ListItemBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public final RelativeLayout rootLayout;
    public final TextView primaryTextView;
    public final TextView secondaryTextView;

    /**
     * Item last passed to setListItem; may be null.
     */
    public StudyItem item;

    /**
     * rootLayout is assigned from the primaryLayout argument; the icon view and secondary layout
     * are taken but not stored.
     */
    public ListItemBaseBinding(
            Object bindingComponent, View root, int integer,
            ImageView iconView,
            RelativeLayout primaryLayout,
            LinearLayout secondaryLayout,
            TextView primaryTextView,
            TextView secondaryTextView
    ) {
        super(bindingComponent, root, integer);

        this.rootLayout = primaryLayout;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
    }

    /**
     * Receives the StudyItem whose values fill the row; null is allowed.
     */
    public abstract void setListItem(@Nullable StudyItem item);
}
