/*
 * Concrete binding for the icon layout, where the ImageView is both the root and the single tagged
 * view. No variables are bound, so the dirty flags only track the one invalidate-all bit.
 */
package app.notification.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.studysapurienglish.everyday.R;

import androidx.databinding.DataBindingComponent;

public class IconBindingImpl extends IconBinding {
    // state
    public long mDirtyFlags = -1L;
    
    
    public IconBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree and fills a one-slot array; slot 0 is the root ImageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private IconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        // Clearing the tag removes the binding marker the view was inflated with.
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a rebind only clears the flags so that hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
