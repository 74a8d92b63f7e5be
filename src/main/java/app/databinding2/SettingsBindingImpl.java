/*
 * Binds SettingsViewModel.Others to the settings list. setOthers stores the data, sets dirty bit 1
 * and requests a rebind, while invalidateAll sets bit 2. When either bit is set, executeBindings
 * fills in the version text with a fixed string. It also applies the commercial-transactions
 * visibility from the data to both that row and the view in slot 1.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.counseling.SettingsViewModel;
import jp.studysapurienglish.everyday.R;

public class SettingsBindingImpl extends SettingsBaseBinding {

    /**
     * These IDs fill slots 4 to 8 of the nine slots mapBindings returns. Slots 0 to 3 (the root,
     * the slot-1 view, the commercial transactions row and the version text) are found by their
     * tags, which the constructor clears.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final View mboundView1;

    static {
        VIEWS_WITH_IDS.put(R.id.terms_container, 4);
        VIEWS_WITH_IDS.put(R.id.privacy_policy_container, 5);
        VIEWS_WITH_IDS.put(R.id.license_container, 6);
        VIEWS_WITH_IDS.put(R.id.faq_container, 7);
        VIEWS_WITH_IDS.put(R.id.version_container, 8);
    }

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEWS_WITH_IDS));
    }

    // Receives the views found by mapBindings so they can be handed to the base constructor
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[7], (RelativeLayout) bindings[6], (LinearLayout) bindings[0], (RelativeLayout) bindings[5], (RelativeLayout) bindings[2], (RelativeLayout) bindings[4], (RelativeLayout) bindings[8], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        this.commercialTransactionsContainer.setTag(null);
        this.versionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setOthers(SettingsViewModel.Others others) {
        // Others is not registered as observable, so only a new setOthers call triggers a refresh.
        this.viewData = others;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String versionName = null;
        SettingsViewModel.Others others = this.viewData;
        int visibility = 0;
        // Bits 1 and 2 are the only ones used, so any pending rebind updates all three views at
        // once.
        long changedBits = dirtyFlags2 & 3;
        // With others null, versionName stays null and visibility stays 0 (View.VISIBLE), so the
        // version text is cleared and both views are shown.
        if (changedBits != 0 && others != null) {
            versionName = "1.13.0";
            visibility = others.getSpecifiedCommercialTransactionsLawVisibility();
        }
        if (changedBits != 0) {
            this.mboundView1.setVisibility(visibility);
            this.commercialTransactionsContainer.setVisibility(visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, versionName);
        }
    }
}
