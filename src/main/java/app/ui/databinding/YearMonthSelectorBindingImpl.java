package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.shared.ecp.view.dialog.YearMonthSelectorViewModel;
import jp.studysapurienglish.everyday.R;

import y0.r.q;

public class YearMonthSelectorBindingImpl extends YearMonthSelectorBinding {
    public y0.k.g monthListener;
    public y0.k.g yearListener;
    /**
     * Bits: 1 year value changed, 2 month value changed, 4 viewModel replaced, 8 full rebind set
     * by o.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout root;

    public YearMonthSelectorBindingImpl(y0.k.e dataBindingComponent, View view) {
        // 3 slots: root at 0, yearPicker at 1, monthPicker at 2.
        this(dataBindingComponent, view, ViewDataBinding.r(dataBindingComponent, view, 3, null, null));
    }

    private YearMonthSelectorBindingImpl(y0.k.e dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 2,
                    (NumberPicker) bindings[2],
                    (NumberPicker) bindings[1]);
        // Pushes the picker value back into the view model.
        this.monthListener = new y0.k.g() {
            @Override
            public void a() {
                // A null model or null monthLiveData drops the picked value without notice.
                int value = YearMonthSelectorBindingImpl.this.monthPicker.getValue();
                YearMonthSelectorViewModel yearMonthSelectorViewModel = YearMonthSelectorBindingImpl.this.viewModel;
                if (yearMonthSelectorViewModel != null) {
                    q<Integer> monthLiveData = yearMonthSelectorViewModel.monthLiveData;
                    if (monthLiveData != null) {
                        monthLiveData.l(value);
                    }
                }
            }
        };
        this.yearListener = new y0.k.g() {
            @Override
            public void a() {
                int value = YearMonthSelectorBindingImpl.this.yearPicker.getValue();
                YearMonthSelectorViewModel yearMonthSelectorViewModel = YearMonthSelectorBindingImpl.this.viewModel;
                if (yearMonthSelectorViewModel != null) {
                    q<Integer> yearLiveData = yearMonthSelectorViewModel.yearLiveData;
                    if (yearLiveData != null) {
                        yearLiveData.l(value);
                    }
                }
            }
        };

        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.monthPicker.setTag(null);
        this.yearPicker.setTag(null);
        view.setTag(R.id.dataBinding, this);
        o();
    }

    @Override
    public void i() {
        long j;
        int year = 0;
        int month = 0;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        YearMonthSelectorViewModel yearMonthSelectorViewModel = this.viewModel;
        // 13 = 8|4|1 redoes the year and 14 = 8|4|2 the month; a year-only change leaves the month
        // picker alone.
        if ((j & 15) != 0) {
            if ((j & 13) != 0) {
                LiveData<Integer> liveData = yearMonthSelectorViewModel != null ? yearMonthSelectorViewModel.yearLiveData : null;
                B(0, liveData);
                year = ViewDataBinding.x(liveData != null ? liveData.d() : null);
            }
            if ((j & 14) != 0) {
                LiveData<Integer> liveData2 = yearMonthSelectorViewModel != null ? yearMonthSelectorViewModel.monthLiveData : null;
                B(1, liveData2);
                month = ViewDataBinding.x(liveData2 != null ? liveData2.d() : null);
            }
        }
        if ((14 & j) != 0) {
            y0.h.a.Y(this.monthPicker, month);
        }
        // Listeners are attached only on a full rebind (bit 8), so value updates never reattach
        // them.
        if ((8 & j) != 0) {
            y0.h.a.R(this.monthPicker, null, this.monthListener);
            y0.h.a.R(this.yearPicker, null, this.yearListener);
        }
        if ((j & 13) != 0) {
            y0.h.a.Y(this.yearPicker, year);
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void o() {
        synchronized (this) {
            // 8 replaces all bits, so o both resets the year and month and attaches the listeners.
            this.mDirtyFlags = 8;
        }
        w();
    }

    @Override
    public boolean t(int i, Object obj, int i2) {
        // i 0 is yearLiveData and i 1 monthLiveData, matching the slots used in i. Any other pair
        // returns false.
        if (i == 0) {
            q yearLiveData = (q) obj;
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
        q monthLiveData = (q) obj;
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
            // Bit 4 alone refreshes both values but leaves the listeners alone; those wait for bit
            // 8.
            this.mDirtyFlags |= 4;
        }
        f(27);
        super.w();
    }
}
