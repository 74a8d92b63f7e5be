/*
 * Binds the report button row to a ReportButtonItem. The button's text comes from the item's
 * string resource id and its enabled state from getCurrentlyEnabled. The bits are 0x1 for a new
 * item or a general change, 0x2 for a change reported under field id 21, and 0x4 for a full
 * rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.report.reportButton.ReportButtonViewHolder;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;

public class SingleButtonBindingImpl extends SingleButtonBinding {

    public long mDirtyFlags = -1L;

    public SingleButtonBindingImpl(androidx.databinding.DataBindingComponent b, View v) {
        // No views are looked up by id, and mapBindings fills the two slots, root and button.
        this(b, v, ViewDataBinding.mapBindings(b, v, 2, null, null));
    }

    // the views are mapped once and shared by the super and this constructor
    private SingleButtonBindingImpl(androidx.databinding.DataBindingComponent b, View v, Object[] bindings) {
        super(b, v, 1
                , (RelativeLayout) bindings[0]
                , (Button) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.button.setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(ReportButtonViewHolder.ReportButtonItem viewModel) {
        // Slot 0 moves the listener to the new item, or drops it for null, before the field
        // changes.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ReportButtonViewHolder.ReportButtonItem viewModel = this.viewModel;
        boolean viewModelCurrentlyEnabledBooleanTRUE = false;
        int viewModelStringResId;

        // Example: a field-21 change sets only 0x2, which passes the 0x7 mask but fails 0x5. So
        // the enabled state is refreshed and the text is left alone.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                viewModelStringResId = viewModel.getReportButtonStringRes();
            } else {
                viewModelStringResId = 0;
            }
            if (viewModel != null) {
                // A null item leaves enabled as false, so the button is disabled.
                viewModelCurrentlyEnabledBooleanTRUE = viewModel.getCurrentlyEnabled();
            }
        } else {
            viewModelStringResId = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.button.setEnabled(viewModelCurrentlyEnabledBooleanTRUE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.button.setText(viewModelStringResId);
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
        synchronized (this) {
                // The full-rebind bit 0x4 is in both masks, so the next pass sets both the text
                // and the enabled state.
                mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ReportButtonViewHolder.ReportButtonItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ReportButtonViewHolder.ReportButtonItem ViewModel, int fieldId) {
        // Field id 0 (any change) dirties the text and the enabled state through 0x1. Field id 21
        // dirties only the enabled state through 0x2. Any other id returns false and causes no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 21: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
}
