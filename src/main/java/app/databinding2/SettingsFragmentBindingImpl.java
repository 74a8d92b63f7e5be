/*
 * Binds a screen made of a progress bar include and six included section layouts to a
 * SettingsViewModel. setMainViewModel and the observed coach plan set bits in mDirtyFlags and
 * request a rebind; executeBindings then reads the model's Settings, hands each section its
 * sub-model or visibility, and runs every child binding's pending work in the same pass.
 * invalidateAll and hasPendingBindings reach into all seven child bindings, and onFieldChange
 * turns each local field id into its own dirty bit.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.counseling.SettingsViewModel;
import app.ui.databinding.ProgressBarBinding;
import jp.studysapurienglish.everyday.R;

public class SettingsFragmentBindingImpl extends MainBaseBinding {

    /**
     * Describes which layouts are included under which views, so mapBindings can create their
     * child bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    public final FrameLayout container;
    public long mDirtyFlags;

    static {
        // Nine slots in total: slot 0 the FrameLayout root, slot 1 the LinearLayout, slots 2 to 8
        // the included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The progress bar layout is included under view 0 and lands in slot 8.
        sIncludes.setIncludes(0, new String[]{"binding_progressbar"}, new int[]{8}, new int[]{R.layout.binding_progressbar});
        // Six layouts are included under view 1, in order, into slots 2 to 7; the constructor
        // casts each slot to its matching binding type, such as slot 5 to CoachBaseBinding.
        sIncludes.setIncludes(1, new String[]{"view_settings_service_setting", "view_settings_study_progress", "view_settings_register_info", "view_settings_coach_plan", "view_settings_others", "view_settings_withdrawal"}, new int[]{2, 3, 4, 5, 6, 7}, new int[]{R.layout.view_settings_service_setting, R.layout.view_settings_study_progress, R.layout.view_settings_register_info, R.layout.view_settings_coach_plan, R.layout.view_settings_others, R.layout.view_settings_withdrawal});
    }

    public SettingsFragmentBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 9, sIncludes, null));
    }

    private SettingsFragmentBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 9,
                (CoachBaseBinding) bindings[5],
                (LinearLayout) bindings[1],
                (SettingsBaseBinding) bindings[6],
                (ProgressBarBinding) bindings[8],
                (ProfileBaseBinding) bindings[4],
                (ViewSettingsServiceSettingBinding) bindings[2],
                (StudyProgressBaseBinding) bindings[3],
                (BottomBarBinding) bindings[7]
        );

        // Every bit starts set; invalidateAll at the end resets it to 1024 and invalidates the
        // children.
        this.mDirtyFlags = -1L;

        // Each included binding gets this as its containing binding, so a rebind it requests is
        // routed up to this binding instead of being scheduled on its own.
        if (this.headerBinding != null) {
            this.headerBinding.mContainingBinding = this;
        }

        // Tags left on mapped views are cleared once the tree is mapped.
        this.contentContainer.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);

        if (this.contentBinding != null) {
            this.contentBinding.mContainingBinding = this;
        }

        if (this.playbackControl != null) {
            this.playbackControl.mContainingBinding = this;
        }

        if (this.profileBinding != null) {
            this.profileBinding.mContainingBinding = this;
        }

        if (this.settingsBinding != null) {
            this.settingsBinding.mContainingBinding = this;
        }

        if (this.studyProgressBinding != null) {
            this.studyProgressBinding.mContainingBinding = this;
        }

        if (this.bottomBarBinding != null) {
            this.bottomBarBinding.mContainingBinding = this;
        }

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setMainViewModel(SettingsViewModel mainViewModel) {
        // Registers the model as local field 6, so its property changes come back through
        // onFieldChange case 6.
        this.updateRegistration(6, mainViewModel);
        this.mainViewModel = mainViewModel;
        synchronized (this) {
            // 64 is bit 6, which lies in both masks used by executeBindings, so the next pass
            // rereads everything from the new model.
            this.mDirtyFlags |= 64;
        }
        this.notifyPropertyChanged(27);
        this.requestRebind();
    }

    // 1600 covers changes of the view model itself; 1601 also covers changes of the observed coach plan
    @Override
    public void executeBindings() {
        // Dirty bits: 1 coach plan, 2, 4, 8, 16, 32, 128 and 256 the included bindings, 64 the
        // view model, 512 its property 24, 1024 invalidateAll; so 1600 is 64+512+1024. Flags are
        // copied and cleared under the lock, so changes arriving during the pass stay marked for
        // the next one.
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SettingsViewModel mainViewModel = this.mainViewModel;
        SettingsViewModel.Withdrawal withdrawal = null;
        SettingsViewModel.ServiceSetting serviceSetting = null;
        SettingsViewModel.RegisterInfo registerInfo = null;
        SettingsViewModel.CoachPlan coachPlan = null;
        SettingsViewModel.Others others = null;
        SettingsViewModel.Settings settings = null;
        // These stay 0, View.VISIBLE, when the model, its settings or the withdrawal is null, so
        // the matching sections are shown.
        int withdrawalVisibility = 0;
        int ServiceSettingVisibility = 0;
        int coachPlanRootVisibility = 0;

        // Example: only the coach plan changed, so j = 1; 1 & 1601 is nonzero, so settings and the
        // plan are read again, but 1 & 1600 is 0, so the other sections keep their values and only
        // the header gets the new plan.
        if ((1601L & j) != 0) {
            if (mainViewModel != null) {
                settings = mainViewModel.getSettings();
            }
            if ((1600L & j) != 0) {
                if (settings != null) {
                    withdrawal = settings.getWithdrawal();
                    serviceSetting = settings.getServiceSetting();
                    registerInfo = settings.getRegisterInfo();
                    others = settings.getOthers();
                    ServiceSettingVisibility = settings.getStudyProgressVisibility();
                    coachPlanRootVisibility = settings.getCoachPlanRootVisibility();
                }
                if (withdrawal != null) {
                    withdrawalVisibility = withdrawal.getVisibility();
                }
            }
            if (settings != null) {
                coachPlan = settings.getCoachPlan();
            }
            // Runs even when coachPlan is null, replacing the observed field 0 with the current
            // plan or dropping the old one; later changes to the plan then set bit 1.
            this.updateRegistration(0, coachPlan);
        }

        // Only model updates or a full invalidate reach here; a change inside an included binding
        // sets no bit of 1600 and only leads to the child passes below.
        if ((j & 1600) != 0) {
            this.headerBinding.getRoot().setVisibility(coachPlanRootVisibility);
            this.contentBinding.setOthers(others);
            this.profileBinding.setProfileViewModel(registerInfo);
            this.settingsBinding.setSettingsViewModel(serviceSetting);
            this.studyProgressBinding.getRoot().setVisibility(ServiceSettingVisibility);
            this.bottomBarBinding.getRoot().setVisibility(withdrawalVisibility);
            this.bottomBarBinding.setBottomBarViewModel(withdrawal);
        }

        if ((j & 1601) != 0) {
            this.headerBinding.setCoachPlan(coachPlan);
        }
        // Children run after their variables are set above, so they apply the new values in this
        // same pass; playbackControl is executed too although it gets no variable here.
        executeBindingsOn(this.settingsBinding);
        executeBindingsOn(this.studyProgressBinding);
        executeBindingsOn(this.profileBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.contentBinding);
        executeBindingsOn(this.bottomBarBinding);
        executeBindingsOn(this.playbackControl);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or any of the seven children has unapplied changes; the
            // children are asked outside the lock, after the own flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.settingsBinding.hasPendingBindings()) {
            return true;
        }
        if (this.studyProgressBinding.hasPendingBindings()) {
            return true;
        }
        if (this.profileBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        if (this.bottomBarBinding.hasPendingBindings()) {
            return true;
        }
        return this.playbackControl.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 lies in both masks 1600 and 1601, so the next pass recomputes every section;
            // each child is invalidated as well so it rebinds fully.
            this.mDirtyFlags = 1024;
        }
        this.settingsBinding.invalidateAll();
        this.studyProgressBinding.invalidateAll();
        this.profileBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        this.bottomBarBinding.invalidateAll();
        this.playbackControl.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {

        // n is the local field id; each handler ORs in bit 1 << n and returns true, which makes
        // the library request a rebind. Unknown ids return false.
        switch (n) {
            case 0:
                return this.onChangeCoachPlan((SettingsViewModel.CoachPlan) o, n2);
            case 1:
                return this.onChangeCoachBaseBinding((CoachBaseBinding) o, n2);
            case 2:
                return this.onChangeStudyProgressBaseBinding((StudyProgressBaseBinding) o, n2);
            case 3:
                return this.onChangeProgressBarBinding((ProgressBarBinding) o, n2);
            case 4:
                return this.onChangeViewSettingsServiceSettingBinding((ViewSettingsServiceSettingBinding) o, n2);
            case 5:
                return this.onChangeBottomBarBinding((BottomBarBinding) o, n2);
            case 6:
                return this.onChangeMainViewModel((SettingsViewModel) o, n2);
            case 7:
                return this.onChangeProfileBaseBinding((ProfileBaseBinding) o, n2);
            case 8:
                return this.onChangeSettingsBaseBinding((SettingsBaseBinding) o, n2);
        }

        return false;
    }

    private boolean onChangeCoachPlan(SettingsViewModel.CoachPlan coachPlan, int fieldId) {
        // Property id 0 means the whole object changed; other property ids of the plan are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCoachBaseBinding(CoachBaseBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStudyProgressBaseBinding(StudyProgressBaseBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressBarBinding(ProgressBarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewSettingsServiceSettingBinding(ViewSettingsServiceSettingBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomBarBinding(BottomBarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainViewModel(SettingsViewModel mainViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileBaseBinding(ProfileBaseBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSettingsBaseBinding(SettingsBaseBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }
}
