/*
 * Binds a frame layout that has no variables. The constructor collects the single root
 * FrameLayout, tags the root with this binding and marks it dirty. executeBindings then only
 * clears the dirty flag, because nothing is bound.
 */
package app.chat.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import jp.studysapurienglish.everyday.R;

public class ChatFrameBindingImpl extends ChatFrameBinding  {

    // views
    public final FrameLayout mboundView0;
    public long mDirtyFlags = -1L;
    public ChatFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ChatFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, 0x1, comes from invalidateAll; nothing else sets a bit, so after
                // the first executeBindings hasPendingBindings stays false until the next
                // invalidateAll.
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
        // Clearing under the lock keeps a concurrent invalidateAll from being half seen; no view
        // is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
