package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.selverix.studyprogress.curriculum.CurriculumViewHolder;

/**
 * Base for a curriculum row layout: an icon view plus the row item set through setItem.
 */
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
}
