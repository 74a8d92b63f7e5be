/*
 * Base binding type for a layout with no variables and no named child views; its constructor only
 * forwards to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractContainerBinding extends ViewDataBinding {

    public AbstractContainerBinding(Object bindingComponent, View root,
                int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
