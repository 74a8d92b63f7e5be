/*
 * Concrete binding for a FrameLayout-rooted register layout that includes binding_progressbar. The
 * public constructor maps the view tree into 14 slots. The private constructor hands those slots
 * to the base class, links the included binding and schedules a first pass. The pending state
 * lives in dirtyFlags under this object's lock, and executeBindings, hasPendingBindings and
 * invalidateAll each also forward to the included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;
import app.ui.databinding.ProgressBarBinding;

public class RegisterBinding extends BaseRegisterBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDED_IDS = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 0, the root, includes binding_progressbar, whose binding lands in slot 1. The ids
        // in VIEW_IDS take slots 2 to 13.
        INCLUDED_IDS.setIncludes(0, new String[]{"binding_progressbar"}, new int[]{1}, new int[]{R.layout.binding_progressbar});
        VIEW_IDS.put(R.id.title_view, 2);
        VIEW_IDS.put(R.id.title_text_view, 3);
        VIEW_IDS.put(R.id.close_image_view, 4);
        VIEW_IDS.put(R.id.border_blue_view, 5);
        VIEW_IDS.put(R.id.use_rid_title_text_view, 6);
        VIEW_IDS.put(R.id.use_rid_desc_text_view, 7);
        VIEW_IDS.put(R.id.use_rid_info_text_view, 8);
        VIEW_IDS.put(R.id.logout_button, 9);
        VIEW_IDS.put(R.id.border_gray_view, 10);
        VIEW_IDS.put(R.id.use_log_title_text_view, 11);
        VIEW_IDS.put(R.id.use_log_desc_text_view, 12);
        VIEW_IDS.put(R.id.register_button, 13);
    }

    public final FrameLayout rootLayout;

    public long dirtyFlags;

    public RegisterBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, INCLUDED_IDS, VIEW_IDS));
    }

    private RegisterBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are handed over by index: slot 9 becomes the primary button, slot 4 the icon and
        // slot 13 the secondary button. The third argument reserves one observed field, the
        // included binding.
        super(dataBindingComponent, view, 1, (View) objArr[5], (View) objArr[10], (ImageView) objArr[4], (Button) objArr[9], (ProgressBarBinding) objArr[1], (Button) objArr[13], (TextView) objArr[3], (FrameLayout) objArr[2], (TextView) objArr[12], (TextView) objArr[11], (TextView) objArr[7], (TextView) objArr[8], (TextView) objArr[6]);
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) objArr[0];
        this.rootLayout.setTag(null);
        // Attaches the included binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.contentBinding);
        // Tagging the root with this instance lets later lookups of the view return it.
        view.setTag(R.id.dataBinding, this);
        // Replaces the temporary -1 with 2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // No expressions of its own are bound, so a pass only runs the included binding's pending
        // work.
        executeBindingsOn(this.contentBinding);
    }

    @Override // androidx.databinding.ViewDataBinding

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Even when its own flags are clear, this binding still reports pending work while the
        // included binding is dirty.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding

    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0 is the included binding; changes reported for any other id are ignored.
        if (i != 0) {
            return false;
        }
        return onChangeContentBinding((ProgressBarBinding) obj, i2);
    }

    private boolean onChangeContentBinding(ProgressBarBinding progressBarBinding, int i) {
        // Only change id 0 sets bit 1; any other id is reported as not handled.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
