/*
 * Binds a layout with a single ImageView and no variables, so executeBindings only clears the
 * dirty flags and never pushes data to the view.
 */
package app.databinding;

import android.view.View;

public class AbstractImageBinding extends ImageOnlyBinding  {

    public AbstractImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With a count of 1 and no id table, mapBindings returns a one-slot array whose slot 0 is
        // the image view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) mapBindings(bindingComponent, root, 1, null, null)[0]
                );
        this.imageView.setTag(null);
        // Storing the binding under R.id.dataBinding lets data binding find it again from the root
        // view.
        root.setTag(jp.studysapurienglish.everyday.R.id.dataBinding, this);
        invalidateAll();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so the flags hold just 0x1 and hasPendingBindings
            // stays true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

}
