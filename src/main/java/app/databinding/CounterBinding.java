/*
 * Abstract data-binding base that keeps a reference to a count TextView and declares setCount,
 * taking a nullable Integer, for a concrete subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CounterBinding extends ViewDataBinding {
  public final TextView countView;

  public Integer mCount;

  public CounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space plusView, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
  }

  public abstract void setCount(Integer count);
}
