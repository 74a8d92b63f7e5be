/*
 * Declares the abstract binding for the repeat setting view. It holds two nested radio item
 * bindings, firstItem and secondItem, and one RepeatItem variable set through an abstract setter.
 * The static inflate overloads create it from the view__training_setting_repeat layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.course.curriculum.listeners.RepeatViewHolder.RepeatItem;

public abstract class RadioPairBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    // variables
    @Nullable
    public RepeatItem mViewState;
    // views
    @NonNull
    public final OneLineRadioItemBinding firstItem;
    @NonNull
    public final OneLineRadioItemBinding secondItem;
    public RadioPairBinding(Object bindingComponent, View root, int localFieldCount
        , OneLineRadioItemBinding firstItem
        , OneLineRadioItemBinding secondItem
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }

    public abstract void setViewState(@Nullable RepeatItem ViewState);

    // Static factories for R.layout.view__training_setting_repeat, as its callers use them.
    public static RadioPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static RadioPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null when
        // attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view__training_setting_repeat, root, attachToRoot, component);
    }
}
