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

    /**
     * firstButton and secondButton share a type, so swapping the arguments compiles but exchanges
     * them. Both are fixed once set.
     */
    public TwoButtonBinding(Object component, View view, int index, OneLineRadioItemBinding firstButton, OneLineRadioItemBinding secondButton) {
        super(component, view, index);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setViewModel(ChoiceDisplayViewHolder viewModel);
}
