/*
 * Abstract binding base for a lesson list row that has no view fields, only the bound
 * LessonViewHolder.Item and an abstract setItem. The inflate factory inflates
 * view_select_lesson_list_item and returns its binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.selverix.studyprogress.lesson.LessonViewHolder;

public abstract class PlainItemBinding extends ViewDataBinding {

    public LessonViewHolder.Item item;

    public PlainItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(LessonViewHolder.Item item);

    public static final int NO_INDEX = 0;

    // Static factories for R.layout.view_select_lesson_list_item, as its callers use them.
    public static PlainItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component; attachToRoot is forwarded unchanged.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_select_lesson_list_item, root, attachToRoot, null);
    }
}
