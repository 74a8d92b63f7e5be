/*
 * Concrete note list binding whose root is a FrameLayout. The RecyclerView is located by its id
 * rather than by a binding tag. No binding expressions exist, so a rebind only resets the dirty
 * flags.
 */
package app.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.notification.ui.note.NoteViewModel;
import jp.studysapurienglish.everyday.R;

import androidx.databinding.DataBindingComponent;

public class NoteBindingImpl extends NoteBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the view id note_recycler_view to slot 1 of the bindings array, which is where the
        // constructor reads the RecyclerView from.
        sViewsWithIds.put(R.id.note_recycler_view, 1);
    }

    // views
    public final FrameLayout mboundView0;
    // state
    public long mDirtyFlags = -1L;
    
    public NoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the tagged root FrameLayout, 1 for the RecyclerView found through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private NoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the root carries a binding tag, so only its tag is cleared here.
        this.mboundView0.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the single invalidate-all bit; executeBindings clears it without touching any
            // view.
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public void setNoteViewModel(NoteViewModel noteViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
