/*
 * Abstract data binding base for a curriculum list row. It holds the row's icon view and the bound
 * CurriculumRow, and declares setItem for a subclass to implement. The static inflate factory
 * inflates view_select_curriculum_list_item and returns its binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.selverix.studyprogress.curriculum.CurriculumViewHolder;

public abstract class IconItemBinding extends ViewDataBinding {

    public final ImageView iconView;

    public CurriculumViewHolder.CurriculumRow item;

    public IconItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    public abstract void setItem(CurriculumViewHolder.CurriculumRow item);

    public static final int NO_INDEX = 0;

    // Static factories for R.layout.view_select_curriculum_list_item, as its callers use them.
    public static IconItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so the result needs no cast. A null binding component is
        // passed and attachToRoot is forwarded as given.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_select_curriculum_list_item, root, attachToRoot, null);
    }
}
