package app.notification.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_INDEX = 0;

  public final TextView labelView;

  public TextBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView labelView) {
    super(bindingComponent, root, localFieldCount);
    this.labelView = labelView;
  }
}
