/*
 * Binding for a layout whose root view is a single TextView. It exposes that view, binds no data,
 * and clears its one dirty bit on each rebind.
 */
package app.binding.download;

import android.view.View;

import jp.studysapurienglish.everyday.R;

public class SingleTextBinding extends SingleTextBaseBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView textView;

    public SingleTextBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There is no id map and there is a single slot, so slot 0 holds the root, which is the
        // text view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private SingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.textView = (android.widget.TextView) bindings[0];
        // The root's binding tag is cleared before the root is tagged with this binding under
        // R.id.dataBinding.
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The first rebind is forced, and it only clears the flag, because nothing in this layout
        // is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
