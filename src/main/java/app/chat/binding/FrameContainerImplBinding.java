package app.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;

import jp.studysapurienglish.everyday.R;

/**
 * A binding with no variables and no observed fields. Its only flag, 0x1, marks a full rebind.
 */
public class FrameContainerImplBinding extends app.chat.binding.FrameContainerBinding {

    // dirty flag
    public long dirtyFlags = -1L;

    public FrameContainerImplBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view, the root FrameLayout, with no includes and no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FrameContainerImplBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
        final Object[] bindings) {

        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[0]);
        this.frameLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Invalidates all of the expressions.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true if one of the variables have changed. This is used by
     * Binding classes to determine if the strongly referenced Observable
     * values need to be swapped out.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // Nothing is bound, so a pass only clears the flag. After that, hasPendingBindings returns
        // false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
