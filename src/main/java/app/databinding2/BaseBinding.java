/*
 * Abstract ViewDataBinding base that adds only a zero bindingVersion constant; its constructor
 * passes all three arguments straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    public static final int bindingVersion = 0;

    public BaseBinding(Object o, View root, int localFieldCount) {
        super(o, root, localFieldCount);
    }
}
