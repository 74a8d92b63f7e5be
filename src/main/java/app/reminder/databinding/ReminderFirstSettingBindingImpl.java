/*
 * Drives the first reminder settings screen from its view model. setViewModel and LiveData changes
 * set bits in dirtyFlags and request a rebind. executeBindings then reads the view model's setting
 * LiveData, gives its value to the included settings layout and the view model to the included
 * progress bar layout, and runs both nested bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach both nested bindings, so the three behave as
 * one unit.
 */
package app.reminder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import app.ui.databinding.ViewModelBinding;
import app.reminder.settings.ui.ReminderSettingsUiModel;
import jp.prideno.ecp.android.zalvelin.ui.reminder.settings.first.ReminderFirstSettingViewModel;
import jp.studysapurienglish.everyday.R;

public class ReminderFirstSettingBindingImpl extends ReminderFirstSettingBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray viewIdMap;
    /**
     * Bits: 1 means the setting LiveData changed, 2 the nested settings binding changed, 4 the
     * view model was replaced, and 8 a full rebind was requested by invalidateAll.
     */
    public long dirtyFlags;
    public final RelativeLayout rootLayout;
    public final ViewModelBinding progressBinding;

    static {
        // Six slots: 0 root, 1 container, 2 included settings, 3 included progress bar, 4 set
        // button, 5 later button. The first argument of setIncludes names the parent slot, so the
        // progress bar sits under the root and the settings under the container.
        ViewDataBinding.IncludedLayouts fVar = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES = fVar;
        fVar.setIncludes(0, new String[]{"view_progressbar_mvvm"}, new int[]{3}, new int[]{R.layout.view_progressbar_mvvm});
        fVar.setIncludes(1, new String[]{"view_reminder_settings"}, new int[]{2}, new int[]{R.layout.view_reminder_settings});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.reminder_first_settings_setting_button, 4);
        sparseIntArray.put(R.id.reminder_first_settings_later_button, 5);
    }

    public ReminderFirstSettingBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, INCLUDES, viewIdMap));
    }

    private ReminderFirstSettingBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 is the count of observed fields, ids 0 and 1, which onFieldChange handles.
        super(dataBindingComponent, view, 2, (LinearLayout) objArr[1], (MaterialButton) objArr[5], (MaterialButton) objArr[4], (ReminderSettingsBinding) objArr[2]);
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        ViewModelBinding viewModelBinding = (ViewModelBinding) objArr[3];
        this.progressBinding = viewModelBinding;
        if (viewModelBinding != null) {
            // Linking each nested binding back to this one routes its rebind requests through this
            // binding.
            viewModelBinding.mContainingBinding = this;
        }
        this.container.setTag(null);
        ViewDataBinding viewDataBinding = this.settingsBinding;
        if (viewDataBinding != null) {
            viewDataBinding.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with the single full-rebind bit 8 and invalidates both nested
        // bindings.
        invalidateAll();
    }

    @Override // app.reminder.databinding.ReminderFirstSettingBinding
    public void setViewModel(ReminderFirstSettingViewModel reminderFirstSettingViewModel) {
        this.viewModel = reminderFirstSettingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReminderFirstSettingViewModel reminderFirstSettingViewModel = this.viewModel;
        // Mask 13 covers bits 1, 4 and 8, so the setting value is re-read when it changed, when
        // the view model changed or on a full rebind. After setViewModel alone the flags are 4: 4
        // & 13 = 4 and 4 & 12 = 4, so both branches run.
        long j2 = j & 13;
        ReminderSettingsUiModel reminderSettingsUiModel = null;
        if (j2 != 0) {
            LiveData liveData = reminderFirstSettingViewModel != null ? reminderFirstSettingViewModel.setting : null;
            // Moves observer id 0 onto the current LiveData, so a later change arrives in
            // onFieldChange with id 0. With a null view model nothing is observed and the settings
            // item becomes null.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                reminderSettingsUiModel = (ReminderSettingsUiModel) liveData.getValue();
            }
        }
        // Mask 12 covers bits 4 and 8, so a setting change alone (flags 1) leaves the progress
        // bar's view model as it was.
        if ((j & 12) != 0) {
            this.progressBinding.setViewModel(reminderFirstSettingViewModel);
        }
        if (j2 != 0) {
            this.settingsBinding.setItem(reminderSettingsUiModel);
        }
        // The nested passes run after the new item and view model are set, so they apply them in
        // this same pass.
        executeBindingsOn(this.settingsBinding);
        executeBindingsOn(this.progressBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.settingsBinding.hasPendingBindings()) {
            return true;
        }
        return this.progressBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.settingsBinding.invalidateAll();
        this.progressBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    // Returning true after setting bit 1 tells the library to schedule a rebind
                    // for the changed setting.
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        } else if (i != 1) {
            return false;
        } else {
            ReminderSettingsBinding reminderSettingsBinding = (ReminderSettingsBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.settingsBinding.setLifecycleOwner(lifecycleOwner);
        this.progressBinding.setLifecycleOwner(lifecycleOwner);
    }
}
