/*
 * Abstract binding holding a TextHolder.TextItem; subclasses implement setItem, and this class
 * keeps no view references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.commentary.item.TextHolder;

public abstract class ItemTextBaseBinding extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;
    public TextHolder.TextItem item;

    public ItemTextBaseBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }

    public abstract void setItem(final TextHolder.TextItem item);
}
