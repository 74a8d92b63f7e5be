/*
 * Binding for a layout whose root is a RecyclerView. It observes no fields and writes no values,
 * so its work is only dirty-flag bookkeeping: invalidateAll marks it dirty and asks for a rebind,
 * executeBindings clears the flag, and hasPendingBindings reports whether that clear is still to
 * come.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.studysapurienglish.everyday.R;

/**
 * The root view is itself the RecyclerView, so one slot is enough and slot 0 becomes listContent.
 */
public class ViewCompositionCommentaryBindingImpl extends ListBinding {

    /**
     * Starts with every bit set, and the constructor's invalidateAll call replaces that value with
     * 0x1.
     */
    public long mDirtyFlags = -1;


    public ViewCompositionCommentaryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root
                                        ) {
        super(bindingComponent, root, 0
                // 0: listContent
                                        , (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        // Clears the tag the layout gave the list view. Tagging root with R.id.dataBinding lets
        // this binding be retrieved later from the view.
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only bit ever set, and only here.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



}
