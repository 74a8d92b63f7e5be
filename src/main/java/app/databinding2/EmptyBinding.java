/*
 * Abstract ViewDataBinding base for layouts without variables; it declares a zero bindingVersion
 * and forwards its constructor arguments unchanged.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {

    public static final int bindingVersion = 0;

    public EmptyBinding(Object o, View root, int localFieldCount) {
        super(o, root, localFieldCount);
    }
}
