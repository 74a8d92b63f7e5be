/*
 * Abstract binding for a row with primary and secondary texts, an icon and the
 * CompositionTextViewHolder.TextItem it shows; subclasses implement setItem to fill the item field
 * and refresh the row.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.commentary.item.CompositionTextViewHolder;

public abstract class DiffTextBaseBinding extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ImageView icon;
    public CompositionTextViewHolder.TextItem item;

    public DiffTextBaseBinding(final Object o, final View view, final int viewId, final TextView primaryText, final TextView secondaryText, final ImageView icon) {
        super(o, view, viewId);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.icon = icon;
    }

    /**
     * DiffTextBinding's implementation also registers the item for change callbacks before storing
     * it, then schedules a rebind.
     */
    public abstract void setItem(final CompositionTextViewHolder.TextItem item);
}
