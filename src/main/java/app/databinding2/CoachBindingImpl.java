/*
 * Binds a CoachPlan to the coach status views. setCoachPlan and observable changes on the plan set
 * bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose inputs changed. Bit 1 marks a new plan or a full
 * change of it, bit 2 a change reported with field id 16, and bit 4 a full invalidation.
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

public class CoachBindingImpl extends CoachBaseBinding {

    /**
     * Maps layout view IDs to slots in the array mapBindings returns; slots 0 to 2 are located
     * through their tags, which the constructor then clears.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final TextView statusText;

    static {
        VIEWS_WITH_IDS.put(R.id.coach_coaching_status_container, 3);
        VIEWS_WITH_IDS.put(R.id.counseling_sheet_container, 4);
        VIEWS_WITH_IDS.put(R.id.counseling_sheet_text_view, 5);
        VIEWS_WITH_IDS.put(R.id.how_to_coach_container, 6);
    }

    public CoachBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root layout, 1 and 2 are the two status text views, and 3 to 6
        // come from the IDs above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    // Receives the views found by mapBindings so they can be handed to the base constructor
    private CoachBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RelativeLayout) bindings[3], (LinearLayout) bindings[0], (RelativeLayout) bindings[4], (TextView) bindings[5], (RelativeLayout) bindings[6], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.statusView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first rebind sets both the text and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes both the mask 7 and the mask 5 tests in executeBindings, so text
            // and visibility are both refreshed.
            this.dirtyFlags = 4;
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
    public void setCoachPlan(SettingsViewModel.CoachPlan coachPlan) {
        // Registers the plan as observable local field 0, matching the one local field given to
        // the base constructor, so its later changes reach onFieldChange; passing null drops the
        // old listener.
        updateRegistration(0, coachPlan);
        this.viewData = coachPlan;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z = true;
        // Only local field 0, the plan, is observed; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        SettingsViewModel.CoachPlan coachPlan = (SettingsViewModel.CoachPlan) object;
        // Field id 0 means the whole object changed, so it is treated like a new plan (bit 1). Id
        // 16 sets bit 2, which refreshes visibility only. Other ids return false and need no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
        } else if (fieldId != 16) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
        }
        return z;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingsViewModel.CoachPlan coachPlan = this.viewData;
        int visibility = 0;
        int titleRes = 0;
        // Example: dirtyFlags2 = 2 passes mask 7 but not mask 5, so visibility is read and applied
        // while the title text is left as it was.
        if ((dirtyFlags2 & 7) != 0) {
            // With a null plan, visibility stays 0 (View.VISIBLE) and titleRes stays 0.
            if (coachPlan != null) {
                visibility = coachPlan.getVisibility();
            }
            if ((dirtyFlags2 & 5) != 0 && coachPlan != null) {
                titleRes = coachPlan.getTitleRes();
            }
        }
        if ((dirtyFlags2 & 5) != 0) {
            this.statusText.setText(titleRes);
        }
        if ((dirtyFlags2 & 7) != 0) {
            this.statusView.setVisibility(visibility);
        }
    }
}
