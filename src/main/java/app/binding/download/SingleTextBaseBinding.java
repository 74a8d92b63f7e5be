package app.binding.download;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base with no view fields. Subclasses hold their own text view.
 */
public abstract class SingleTextBaseBinding extends ViewDataBinding {
    public final static int ZERO_INDEX = 0;

    public SingleTextBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
