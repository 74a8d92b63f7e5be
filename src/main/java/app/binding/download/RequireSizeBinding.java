/*
 * Binding for a layout with a root frame, a size text view and an OK button. It observes nothing
 * and binds no variables, so it only hands out view references. Each rebind does nothing beyond
 * clearing the pending flag.
 */
package app.binding.download;

import android.view.View;

import jp.studysapurienglish.everyday.R;

public class RequireSizeBinding extends ActionBaseBinding {
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Both child views lack binding tags and are found by id, the text view in slot 1 and the
        // button in slot 2.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.require_size_text_view, 1);
        viewsWithIds.put(R.id.ok_button, 2);
    }
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootLayout;

    public RequireSizeBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three view slots: 0 is the root frame, 1 is the require-size text, and 2 is the OK
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }
    private RequireSizeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing in this layout is bound to LiveData, and
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This sets the single dirty bit, so hasPendingBindings stays true until the first rebind
        // has run.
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
        // With nothing to write, a rebind only resets the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
