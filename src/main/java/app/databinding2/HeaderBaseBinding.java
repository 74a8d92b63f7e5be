/*
 * Abstract binding for a header layout with no variables or view fields; it only forwards its
 * constructor arguments to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public HeaderBaseBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
