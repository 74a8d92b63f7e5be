/*
 * Declares the category list row's binding: an icon, a label, and the
 * CategoryViewHolder.CategoryRow bound through setItem. It also has an inflate factory for
 * view_select_category_list_item.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.selverix.studyprogress.category.CategoryViewHolder;

public abstract class TextItemBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView labelText;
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

    // Static factories for R.layout.view_select_category_list_item, as its callers use them.
    public static TextItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the row and creates its binding in one call. attachToRoot decides whether the
        // new view is added to root, and no DataBindingComponent is used.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_select_category_list_item, root, attachToRoot, null);
    }
}
