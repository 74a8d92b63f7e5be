/*
 * Keeps two number pickers and a view model's year and month LiveData in step in both directions.
 * executeBindings reads the LiveData whose dirty bits are set and registers them as local fields 0
 * (year) and 1 (month). It then writes their values into the pickers. Two inverse listeners write
 * picker changes back into the view model. All dirty state lives in mDirtyFlags, set under the
 * object lock by invalidateAll, setViewModel and onFieldChange, and taken in one swap by
 * executeBindings.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.shared.ecp.view.dialog.YearMonthSelectorViewModel;
import jp.studysapurienglish.everyday.R;

import androidx.lifecycle.MutableLiveData;

public class YearMonthSelectorBindingImpl extends YearMonthSelectorBinding {
    public androidx.databinding.InverseBindingListener monthListener;
    public androidx.databinding.InverseBindingListener yearListener;
    /**
     * Dirty bits: 1 means the year LiveData changed, 2 the month LiveData, 4 a new view model, 8 a
     * full rebind. The field holds -1 only until the constructor's invalidateAll sets 8.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout root;

    public YearMonthSelectorBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private YearMonthSelectorBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Two local fields are observed, the year and month LiveData. mapBindings put the root in
        // slot 0, the year picker in slot 1 and the month picker in slot 2.
        super(dataBindingComponent, view, 2,
                    (NumberPicker) bindings[2],
                    (NumberPicker) bindings[1]);
        // Pushes the picker value back into the view model.
        this.monthListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                int value = YearMonthSelectorBindingImpl.this.monthPicker.getValue();
                YearMonthSelectorViewModel yearMonthSelectorViewModel = YearMonthSelectorBindingImpl.this.viewModel;
                // If no view model is set, or it has no month LiveData, the picked value is
                // dropped. MutableLiveData.setValue must be called on the main thread.
                if (yearMonthSelectorViewModel != null) {
                    MutableLiveData<Integer> monthLiveData = yearMonthSelectorViewModel.getMonthLiveData();
                    if (monthLiveData != null) {
                        monthLiveData.setValue(value);
                    }
                }
            }
        };
        this.yearListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                int value = YearMonthSelectorBindingImpl.this.yearPicker.getValue();
                YearMonthSelectorViewModel yearMonthSelectorViewModel = YearMonthSelectorBindingImpl.this.viewModel;
                // The year value is handled like the month value: it is dropped when there is no
                // view model or no year LiveData.
                if (yearMonthSelectorViewModel != null) {
                    MutableLiveData<Integer> yearLiveData = yearMonthSelectorViewModel.getYearLiveData();
                    if (yearLiveData != null) {
                        yearLiveData.setValue(value);
                    }
                }
            }
        };

        this.root = (LinearLayout) bindings[0];
        // Tags on the root and both pickers are cleared once the views are held in fields.
        this.root.setTag(null);
        this.monthPicker.setTag(null);
        this.yearPicker.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll sets bit 8, so the first pass reads both LiveData, fills both pickers and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        int year = 0;
        int month = 0;
        synchronized (this) {
            // Swapping the flags under the lock means a change flagged later in this pass
            // schedules a new pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        YearMonthSelectorViewModel yearMonthSelectorViewModel = this.viewModel;
        // Mask 13 is bits 8, 4 and 1, the cases where the year may have changed; mask 14 is bits
        // 8, 4 and 2 for the month. A month change alone gives j = 2. Then 2 & 13 is 0, so the
        // year is neither read nor written, and 2 & 14 is 2, so the month picker is updated.
        if ((j & 15) != 0) {
            if ((j & 13) != 0) {
                LiveData<Integer> liveData = yearMonthSelectorViewModel != null ? yearMonthSelectorViewModel.getYearLiveData() : null;
                // Re-registering moves the observer to the LiveData of a newly set view model;
                // passing null drops the old registration.
                updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a null LiveData or null value into 0.
                year = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            }
            if ((j & 14) != 0) {
                LiveData<Integer> liveData2 = yearMonthSelectorViewModel != null ? yearMonthSelectorViewModel.getMonthLiveData() : null;
                updateLiveDataRegistration(1, liveData2);
                month = ViewDataBinding.safeUnbox(liveData2 != null ? liveData2.getValue() : null);
            }
        }
        if ((14 & j) != 0) {
            // This test uses the same mask as the read above, so month is written only when it was
            // actually read.
            androidx.databinding.adapters.NumberPickerBindingAdapter.setValue(this.monthPicker, month);
        }
        if ((8 & j) != 0) {
            // Listeners are attached only on a full rebind (bit 8). They read this.viewModel when
            // they fire, so a new view model needs no new listener.
            androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.monthPicker, null, this.monthListener);
            androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.yearPicker, null, this.yearListener);
        }
        if ((j & 13) != 0) {
            // The year is written only when mask 13 matched, so the 0 it starts with never reaches
            // the picker.
            androidx.databinding.adapters.NumberPickerBindingAdapter.setValue(this.yearPicker, year);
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the year LiveData and 1 the month LiveData, in the order executeBindings
     * registers them. Only field id 0 sets a bit and returns true, which makes the library request
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            MutableLiveData yearLiveData = (MutableLiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            return false;
        }
        if (i != 1) {
            return false;
        }
        MutableLiveData monthLiveData = (MutableLiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(YearMonthSelectorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 matches both masks 13 and 14, so the next pass re-reads and re-registers both
            // LiveData of the new view model.
            this.mDirtyFlags |= 4;
        }
        // Property-change callbacks are notified before the rebind is queued.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
}
