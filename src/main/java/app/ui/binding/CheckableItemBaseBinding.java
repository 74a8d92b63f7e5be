/*
 * Abstract data binding for a checkable text book list row, exposing its icon, check box and text
 * views and the TextBookItem that subclasses render. A subclass supplies setCheckableItem and the
 * binding logic, and the static inflate factory builds a binding from the row layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.dratavia.textbook.TextBookItem;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckableItemBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;
    public final ImageView iconView;
    public final MaterialCheckBox checkBox;
    public final TextView textView;

    /**
     * Item last handed to setCheckableItem; subclasses read it when bindings run, and it may be
     * null.
     */
    public TextBookItem item;

    /**
     * Only the icon, check box and text views become fields; the action icon container and border
     * view are taken but not kept here.
     */
    public CheckableItemBaseBinding(
            Object bindingComponent, View root, int integer,
            FrameLayout actionIconContainer,
            ImageView iconView,
            View textBookListItemBorder,
            MaterialCheckBox checkBox,
            TextView textView
    ) {
        super(bindingComponent, root, integer);

        this.iconView = iconView;
        this.checkBox = checkBox;
        this.textView = textView;
    }

    public abstract void setCheckableItem(@Nullable TextBookItem item);

    // Static factories for R.layout.view_text_book_list_item, as its callers use them.
    public static CheckableItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passing null as the binding component makes the library use its default component; the
        // binding returned is whichever class the data binding mapper pairs with this layout.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_text_book_list_item, root, attachToRoot, null);
    }
}
