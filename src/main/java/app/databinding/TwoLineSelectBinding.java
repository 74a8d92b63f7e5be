/*
 * Abstract data-binding base for a setting row with two included two-line radio items, left and
 * right, plus the current keyboard item. Two static inflate methods build
 * view__training_setting_keyboard; the three-argument form passes a null component to the
 * four-argument one. The concrete subclass supplies setViewModel and the flag handling.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.course.curriculum.listeners.KeyboardViewHolder;

public abstract class TwoLineSelectBinding extends ViewDataBinding {
  public static final int NONE;

  public final TwoLineRadioItemBinding leftView;

  public final TwoLineRadioItemBinding rightView;

  public KeyboardViewHolder.KeyboardItem mViewModel;

  static {
    NONE = 0;
  }

  /**
   * KeyboardFilterBinding passes its binding slot 2 as leftView and slot 1 as rightView.
   */
  public TwoLineSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwoLineRadioItemBinding leftView, TwoLineRadioItemBinding rightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftView = leftView;
    this.rightView = rightView;
  }

  public abstract void setViewModel(KeyboardViewHolder.KeyboardItem viewModel);

    // Static factories for R.layout.view__training_setting_keyboard, as its callers use them.
    public static TwoLineSelectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * component goes to inflateInternal unchanged; with attachToRoot true, root must be non-null.
     */
    public static TwoLineSelectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view__training_setting_keyboard, root, attachToRoot, component);
    }
}
