/*
 * Concrete binding whose layout root is a RecyclerView. It binds no variables, so its only state
 * is dirtyFlags: invalidateAll sets it to 0x1 and executeBindings clears it.
 */
package app.banner.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.studysapurienglish.everyday.R;

@SuppressWarnings("unchecked")
public class RecyclerBinding extends RecyclerBaseBinding {

    public long dirtyFlags = -1L;

    public RecyclerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is mapped, and slot 0 is the root, cast to RecyclerView.
        super(bindingComponent, root, 0, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.recyclerView.setTag(null);

        // Registers the binding on the root so it can be found from the view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags is all this method does; hasPendingBindings then returns false
            // until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x1 alone, since no variable needs a bit of its own.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
