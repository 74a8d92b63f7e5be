/*
 * Base binding type for a layout with no variables and no named child views; it only passes its
 * constructor arguments to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseContainerBinding extends ViewDataBinding {

    public BaseContainerBinding(Object bindingComponent, View root,
                int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
