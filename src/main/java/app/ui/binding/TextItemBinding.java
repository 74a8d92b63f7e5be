package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.selverix.studyprogress.category.CategoryViewHolder;

/**
 * Base binding for a category row: an icon and a label, bound to one CategoryRow.
 */
public abstract class TextItemBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView labelText;
    /**
     * Not final; subclasses assign it in setItem.
     */
    public CategoryViewHolder.CategoryRow item;

    public TextItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView
        , TextView labelText
     ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
    }

    public static final int DEFAULT_FLAG = 0;

    public abstract void setItem(CategoryViewHolder.CategoryRow item);

}
