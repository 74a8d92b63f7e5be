/*
 * Abstract binding with no variables or views of its own; it passes the component, the root and
 * the local field count straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public SimpleBaseBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
