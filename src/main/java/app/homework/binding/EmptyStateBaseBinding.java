/*
 * Abstract base for the empty-state layout binding, holding the boxed visibility value that a
 * subclass applies to the layout's root view when its bindings run.
 */
package app.homework.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBaseBinding extends ViewDataBinding {
   public Integer visibilityValue;

   public EmptyStateBaseBinding(Object bindingComponent, View root, int localFieldCount, Space bottomSpace, ImageView emptyIconView, Space iconTopSpace, TextView titleView, Space titleTopSpace) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setVisibilityValue(Integer value);
}
