/*
 * Base binding for a next-curriculum card. The constructor keeps the text and icon views, inflate
 * builds the card from view_next_curriculum, and a subclass's setViewModel applies the item.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.course.curriculum.LessonGroupAndLessonViewHolderItem;
import jp.prideno.ecp.android.seldarix.ui.viewparts.CurriculumIconView;

/**
 * Base for card bindings whose viewModel is a next curriculum item. textView and iconView are
 * final and set once, and subclasses implement setViewModel.
 */
public abstract class ViewNextCurriculumBinding extends ViewDataBinding {
    /**
     * Set in the static block, so it is not a compile-time constant and is read from this class at
     * run time.
     */
    public static final int DEFAULT_INDEX;
    public LessonGroupAndLessonViewHolderItem.NextCurriculumItem viewModel;
    public final TextView textView;

    public final CurriculumIconView iconView;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * The layout and frame arguments are accepted but not stored, so this binding gives no access
     * to them.
     */
    public ViewNextCurriculumBinding(Object obj, View view, int i, RelativeLayout layout, TextView text, CurriculumIconView icon, FrameLayout frame) {
        super(obj, view, i);
        textView = text;
        iconView = icon;
    }

    public abstract void setViewModel(LessonGroupAndLessonViewHolderItem.NextCurriculumItem nextCurriculumItem);

    public static ViewNextCurriculumBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_next_curriculum, root, attachToRoot, null);
    }
}
