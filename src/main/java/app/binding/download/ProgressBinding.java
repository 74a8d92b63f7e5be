/*
 * Binds the lesson download dialog layout, whose progress text, progress bar and stop button are
 * all found by view id. No expressions are bound, so the three views are only exposed as fields
 * and this binding writes nothing into them. executeBindings just clears the dirty flags that the
 * constructor's invalidateAll set.
 */
package app.binding.download;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;

public class ProgressBinding extends ProgressBindingBase {
    /**
     * Ids map to slots 1 to 3, holding the text, the bar and the stop button; slot 0 is the root
     * layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        viewIdMap.put(R.id.progress_text_view, 1);
        viewIdMap.put(R.id.progress_bar, 2);
        viewIdMap.put(R.id.download_stop_button, 3);
    }

    public ProgressBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
    }

    private ProgressBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Zero observed fields, so no LiveData is registered.
        super(dataBindingComponent, view, 0, (Button) bindings[3], (ProgressBar) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Makes hasPendingBindings true until the first executeBindings pass clears it.
        invalidateAll();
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
