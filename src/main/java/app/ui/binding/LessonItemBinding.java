/*
 * Declares the abstract binding for a curriculum lesson row. It holds the root layout, the title
 * and subtitle views and the CurriculumWithIdItem shown, and leaves setItem to a concrete binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dratavia.daily.viewer.curriculum.CurriculumWithIdViewHolder;

public abstract class LessonItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final RelativeLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    public CurriculumWithIdViewHolder.CurriculumWithIdItem item;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only root, titleText and dateText are kept: titleText becomes titleView and dateText becomes
     * subtitleView.
     */
    public LessonItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout root, LinearLayout bottomBorder, TextView titleText, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = root;
        this.titleView = titleText;
        this.subtitleView = dateText;

    }


    public abstract void setItem(CurriculumWithIdViewHolder.CurriculumWithIdItem item);

}
