/*
 * Binds a date-border row, where a DateBorderViewModel set as status supplies the text shown in
 * textView. setStatus, invalidateAll and observed changes on the model each mark mDirtyFlags and
 * request a rebind. executeBindings later takes the bits and writes the text only when bit 1 or 2
 * is set.
 */
package app.chat.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.chat.dateborder.DateBorderViewModel;
import jp.studysapurienglish.everyday.R;

public class ViewDateBorderBinding extends AbstractChatMessageStatusBinding {
    /**
     * Pending-change bits: 1 means status or its observed fields changed, 2 means everything must
     * be rebound.
     */
    public long mDirtyFlags;
    public final LinearLayout rootLayout;
    public final TextView textView;

    public ViewDateBorderBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 2, null, null));
    }

    // bindings holds the layout's views by index
    private ViewDateBorderBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 1);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setStatus(DateBorderViewModel dateBorderViewModel) {
        // Observes the model in local field slot 0, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, dateBorderViewModel);
        this.status = dateBorderViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String str;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are taken and cleared under the lock, so a change made while binding sets
            // fresh bits and triggers another pass.
            this.mDirtyFlags = 0;
        }
        DateBorderViewModel dateBorderViewModel = this.status;
        // Example: after setStatus the flags are 1, and 1 & 3 is nonzero, so the text becomes
        // getValue(); a null status writes null text.
        if ((dirtyFlags & 3) != 0) {
            str = dateBorderViewModel != null ? dateBorderViewModel.getValue() : null;
        } else {
            str = null;
        }
        if ((3 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean rebindRequired = false;
        switch (localFieldId) {
            case 0:
                // Only field id 0 on the status marks it dirty; any other id returns false and
                // causes no rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    rebindRequired = true;
                    break;
                }
                break;
        }
        return rebindRequired;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
