/*
 * Sets the visibility of the secondTab view from a SettingsViewModel.Withdrawal passed to
 * setBottomBarViewModel. Setting the model sets bit 1 and invalidateAll sets bit 2;
 * executeBindings acts when either is present (mask 3), reads getWithdrawPremiumVisibility and
 * applies it. The model is stored but not registered for observation, so changes inside it show
 * only after the model is set again or the binding is invalidated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.counseling.SettingsViewModel;
import jp.studysapurienglish.everyday.R;

public class WithdrawMemberBindingImpl extends BottomBarBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The withdraw_member_container view is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.withdraw_member_container, 2);
    }

    public WithdrawMemberBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Three slots: 0 the root LinearLayout, 1 and 2 the two RelativeLayouts.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, sViewsWithIds));
    }

    private WithdrawMemberBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0,
                (LinearLayout) bindings[0],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[1]
        );

        // Starts fully dirty; invalidateAll below sets 2 so the first pass applies the visibility.
        this.mDirtyFlags = -1;
        this.bottomBarContainer.setTag(null);
        this.secondTab.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setBottomBarViewModel(SettingsViewModel.Withdrawal bottomBarViewModel) {

        this.mBottomBarViewModel = bottomBarViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(27);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {

        int withdrawalVisibility = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingsViewModel.Withdrawal BottomBarViewModel = this.mBottomBarViewModel;

        // With no model the visibility stays 0, View.VISIBLE, so secondTab is shown.
        if ((dirtyFlags & 3) != 0) {
            if (BottomBarViewModel != null) {
                withdrawalVisibility = BottomBarViewModel.getWithdrawPremiumVisibility();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            this.secondTab.setVisibility(withdrawalVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        // The model is not observed, so no field change is ever accepted.
        return false;
    }
}
