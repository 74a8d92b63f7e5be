/*
 * Abstract binding for the answer-mode layout, made of two included TwoLineRadioItemBinding rows
 * and a nullable AnswerModeItem variable. Its static inflate helpers build the concrete binding
 * through data binding's inflation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.course.curriculum.listeners.AnswerModeViewHolder.AnswerModeItem;

public abstract class DualLabelBinding extends ViewDataBinding {
  public static final int NONE;
  static {
    NONE = 0;
  }
  public DualLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwoLineRadioItemBinding first, TwoLineRadioItemBinding second) {
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.second = second;
  }
  public final TwoLineRadioItemBinding first;
  public final TwoLineRadioItemBinding second;
  @Nullable
  public AnswerModeItem item;
  public abstract void setItem(@Nullable AnswerModeItem item);

    // Static factories for R.layout.view__training_setting_answer_mode, as its callers use them.
    public static DualLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    public static DualLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout, adds it to root when attachToRoot is true, and
        // returns the binding created for it, typed as DualLabelBinding; the three-argument form
        // passes a null component.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view__training_setting_answer_mode, root, attachToRoot, component);
    }
}
