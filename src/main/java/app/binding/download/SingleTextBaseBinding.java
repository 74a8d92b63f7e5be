/*
 * Abstract base for a layout binding with no views or variables of its own. It passes the binding
 * component, root and slot count to ViewDataBinding.
 */
package app.binding.download;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding {
    public final static int ZERO_INDEX = 0;

    public SingleTextBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    // Static factories for R.layout.view_delete_caution, as its callers use them.
    public static SingleTextBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates view_delete_caution with no binding component and returns the binding that
        // layout maps to, typed as this base class.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.view_delete_caution, root, attachToRoot, null);
    }
}
