/*
 * Abstract data binding for a layout with a positive and a negative MaterialButton, leaving
 * setPosition to a subclass; the positiveLayout passed in is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonGroupBinding extends ViewDataBinding {
  /**
   * Holds the value last given to setPosition; PassedBinding applies it as its root's visibility.
   */
  public int mPosition;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final MaterialButton negativeButton;

  public ButtonGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull MaterialButton positiveButton, @NonNull LinearLayout positiveLayout,
      @NonNull MaterialButton negativeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  public abstract void setPosition(int position);
}
