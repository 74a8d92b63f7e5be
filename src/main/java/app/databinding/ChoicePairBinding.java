/*
 * Abstract binding for a layout that holds two included radio-item bindings, left and right, plus
 * a nullable order item a subclass binds through setItem. The two static inflate overloads differ
 * only in the binding component they pass: null in the first, the caller's object in the second.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

abstract public class ChoicePairBinding extends ViewDataBinding {
    /**
     * A nested binding for an included layout rather than a plain view; its own views are reached
     * through it.
     */
    @NonNull
    public final TwoLineRadioItemBinding leftItemView;
    @NonNull
    public final TwoLineRadioItemBinding rightItemView;

    public ChoicePairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TwoLineRadioItemBinding leftItemView, TwoLineRadioItemBinding rightItemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftItemView = leftItemView;
        this.rightItemView = rightItemView;
    }
    public abstract void setItem(@Nullable app.ui.course.curriculum.listeners.OrderViewHolder.OrderItem item);

    public app.ui.course.curriculum.listeners.OrderViewHolder.OrderItem mItem;

    // Static factories for R.layout.view__training_setting_order, as its callers use them.
    public static ChoicePairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view__training_setting_order, root, attachToRoot, null);
    }
    public static ChoicePairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Same as the overload above except that the caller's component is handed on instead of
        // null.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view__training_setting_order, root, attachToRoot, component);
    }
}
