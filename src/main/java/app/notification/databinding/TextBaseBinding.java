/*
 * Abstract base for bindings that expose one label TextView and carry no model, with
 * AllReadBinding as one subclass; the static inflate creates the header layout's binding through
 * the data binding library with no binding component.
 */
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

    // Static factories for R.layout.view_notification_item_header, as its callers use them.
    public static TextBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_notification_item_header, root, attachToRoot, null);
    }
}
