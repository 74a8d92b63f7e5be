/*
 * Binds the reminder settings block, built from four included row layouts, to one
 * ReminderSettingsUiModel. setItem marks the item dirty and requests a rebind; executeBindings
 * then hands the same item to all four row bindings and runs each row's pending pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner go through the four rows in the same
 * way, so the block and its rows are rebound together.
 */
package app.reminder.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.reminder.settings.ui.ReminderSettingsUiModel;
import jp.studysapurienglish.everyday.R;

public class ReminderSettingsBindingImpl extends ReminderSettingsBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Bits 1, 2, 4 and 8 mark the time, on/off, day selection and days rows (observer ids 0 to 3
     * in onFieldChange). Bit 16 means the item was replaced and bit 32 a full rebind.
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        // Five slots: 0 is the root, and the on/off, days, day selection and time includes take
        // slots 1 to 4, all under the root.
        ViewDataBinding.IncludedLayouts fVar = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES = fVar;
        fVar.setIncludes(0, new String[]{"viewparts_reminder_settings_item_on_off", "viewparts_reminder_settings_item_days", "viewparts_reminder_settings_item_select_days", "viewparts_reminder_settings_item_time"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.viewparts_reminder_settings_item_on_off, R.layout.viewparts_reminder_settings_item_days, R.layout.viewparts_reminder_settings_item_select_days, R.layout.viewparts_reminder_settings_item_time});
    }

    public ReminderSettingsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, INCLUDES, null));
    }

    private ReminderSettingsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots do not follow argument order: days is slot 2, on/off slot 1, day selection slot 3
        // and time slot 4. The 4 is the count of observed fields.
        super(dataBindingComponent, view, 4, (DaysItemBinding) objArr[2], (OnOffItemBinding) objArr[1], (SelectDaysItemBinding) objArr[3], (TimeItemBinding) objArr[4]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        ViewDataBinding viewDataBinding = this.daysBinding;
        // Each row is linked back so its rebind requests go through this binding.
        if (viewDataBinding != null) {
            viewDataBinding.mContainingBinding = this;
        }
        ViewDataBinding viewDataBinding2 = this.onOffBinding;
        if (viewDataBinding2 != null) {
            viewDataBinding2.mContainingBinding = this;
        }
        ViewDataBinding viewDataBinding3 = this.selectDaysBinding;
        if (viewDataBinding3 != null) {
            viewDataBinding3.mContainingBinding = this;
        }
        ViewDataBinding viewDataBinding4 = this.timeBinding;
        if (viewDataBinding4 != null) {
            viewDataBinding4.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit 32 over the -1 above and invalidates all four rows.
        invalidateAll();
    }

    @Override // app.reminder.databinding.ReminderSettingsBinding
    public void setItem(ReminderSettingsUiModel reminderSettingsUiModel) {
        this.item = reminderSettingsUiModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReminderSettingsUiModel reminderSettingsUiModel = this.item;
        // Mask 48 covers bits 16 and 32. After setItem the flags are 16, and 16 & 48 = 16, so all
        // four rows get the item. A row change alone, say flags 2, gives 0, and only the nested
        // passes below run.
        if ((j & 48) != 0) {
            this.daysBinding.setItem(reminderSettingsUiModel);
            this.onOffBinding.setItem(reminderSettingsUiModel);
            this.selectDaysBinding.setItem(reminderSettingsUiModel);
            this.timeBinding.setItem(reminderSettingsUiModel);
        }
        // Every row has the item before any row's pass runs, so all four show the same model after
        // one pass.
        executeBindingsOn(this.onOffBinding);
        executeBindingsOn(this.daysBinding);
        executeBindingsOn(this.selectDaysBinding);
        executeBindingsOn(this.timeBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then the rows in layout order, stopping at the first with
        // pending work.
        if (this.onOffBinding.hasPendingBindings()) {
            return true;
        }
        if (this.daysBinding.hasPendingBindings()) {
            return true;
        }
        if (this.selectDaysBinding.hasPendingBindings()) {
            return true;
        }
        return this.timeBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.onOffBinding.invalidateAll();
        this.daysBinding.invalidateAll();
        this.selectDaysBinding.invalidateAll();
        this.timeBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Observer ids map to rows: 0 time, 1 on/off, 2 day selection, 3 days. Only field id 0
        // marks a row dirty; any other field id or observer id returns false and schedules
        // nothing.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    DaysItemBinding daysItemBinding = (DaysItemBinding) obj;
                    if (i2 != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                SelectDaysItemBinding selectDaysItemBinding = (SelectDaysItemBinding) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            OnOffItemBinding onOffItemBinding = (OnOffItemBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        TimeItemBinding timeItemBinding = (TimeItemBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.onOffBinding.setLifecycleOwner(lifecycleOwner);
        this.daysBinding.setLifecycleOwner(lifecycleOwner);
        this.selectDaysBinding.setLifecycleOwner(lifecycleOwner);
        this.timeBinding.setLifecycleOwner(lifecycleOwner);
    }
}
