/*
 * Binds a layout whose top level is several views rather than a single root, and exposes its two
 * text views. There are no expressions, so binding only clears the dirty flag.
 */
package app.normemex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class TextPairBindingImpl extends TextPairBinding {
    public long dirtyFlags = -1;

    public TextPairBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View[] viewArr) {
        // mapBindings scans all the top-level views together. Bindings 0 and 1 are the two texts,
        // and the first top-level view acts as the binding root.
        this(dataBindingComponent, viewArr, ViewDataBinding.mapBindings(dataBindingComponent, viewArr, 2, null, null));
    }

    private TextPairBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View[] viewArr, Object[] bindings) {
        super(dataBindingComponent, viewArr[0], 0, (TextView) bindings[0], (TextView) bindings[1]);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        // Every top-level view is tagged with this binding, because no single root exists to carry
        // the tag.
        setRootTag(viewArr);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
