/*
 * Abstract binding that holds two included radio item bindings and a view model reference, with
 * inflate factories for the view__training_setting_choice_display layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.course.curriculum.listeners.ChoiceDisplayViewHolder;

public abstract class TwoButtonBinding extends ViewDataBinding {
    public static final int ZERO;
    public ChoiceDisplayViewHolder viewModel;
    public final OneLineRadioItemBinding firstButton;
    public final OneLineRadioItemBinding secondButton;

    static {
        ZERO = 0;
    }

    public TwoButtonBinding(Object component, View view, int index, OneLineRadioItemBinding firstButton, OneLineRadioItemBinding secondButton) {
        super(component, view, index);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setViewModel(ChoiceDisplayViewHolder.ChoiceDisplayItem viewModel);

    // Static factories for R.layout.view__training_setting_choice_display, as its callers use them.
    public static TwoButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The three-argument form passes a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static TwoButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the new view is added to root or root only supplies layout
        // parameters; the result is returned as this type.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view__training_setting_choice_display, root, attachToRoot, component);
    }
}
