/*
 * Binds the premium-user information screen, whose layout includes a progress-bar layout with its
 * own binding. The model given to setInformationForPremiumUserViewModel is bound to no view here.
 * Instead, executeBindings passes it to the included binding and then runs that binding's pending
 * work. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the included
 * binding, so parent and child stay in step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import app.ui.databinding.ViewModelBinding;
import jp.prideno.ecp.android.ui.menu.premiumInformation.InformationForPremiumUserViewModel;
import jp.studysapurienglish.everyday.R;

public class PremiumBindingImpl extends PremiumBaseBinding {

    /**
     * Ten slots; the include table says that slot 1, inside the root at index 0, holds the
     * included view_progressbar_mvvm layout.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(10);
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final ViewModelBinding mboundView21;

    static {
        INCLUDES.setIncludes(0, new String[]{"view_progressbar_mvvm"}, new int[]{1}, new int[]{R.layout.view_progressbar_mvvm});
        // These IDs map the remaining plain views to slots 2 to 9; slot 0 is the root container.
        VIEWS_WITH_IDS.put(R.id.information_for_premium_user_container, 2);
        VIEWS_WITH_IDS.put(R.id.text_container, 3);
        VIEWS_WITH_IDS.put(com.google.firebase.R.id.title, 4);
        VIEWS_WITH_IDS.put(R.id.caption, 5);
        VIEWS_WITH_IDS.put(R.id.view, 6);
        VIEWS_WITH_IDS.put(R.id.logout_button, 7);
        VIEWS_WITH_IDS.put(R.id.space, 8);
        VIEWS_WITH_IDS.put(R.id.group, 9);
    }

    public PremiumBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    // Receives the views found by mapBindings so they can be handed to the base constructor
    private PremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[5], (ConstraintLayout) bindings[0], (Group) bindings[9], (View) bindings[2], (MaterialButton) bindings[7], (Space) bindings[8], (View) bindings[3], (TextView) bindings[4], (View) bindings[6]);
        this.dirtyFlags = -1;
        this.container.setTag(null);
        // Slot 1 holds the binding of the included layout rather than a view.
        this.mboundView21 = (ViewModelBinding) bindings[1];
        ViewModelBinding viewModelBinding = this.mboundView21;
        if (viewModelBinding != null) {
            // Marks this binding as the container of the included progress bar binding
            viewModelBinding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation and bit 1 a new model; the child is invalidated too,
            // so both rebind.
            this.dirtyFlags = 2;
        }
        this.mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller checking this
        // sees child changes too.
        if (this.mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setInformationForPremiumUserViewModel(InformationForPremiumUserViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so it can observe data under this
        // screen's lifecycle.
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never mark
        // this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InformationForPremiumUserViewModel informationForPremiumUserViewModel = this.viewModel;
        // Example: after setInformationForPremiumUserViewModel alone, dirtyFlags2 is 1, 1 & 3 is
        // nonzero, and the child gets the model; a null model is passed on as null.
        if ((dirtyFlags2 & 3) != 0) {
            this.mboundView21.setViewModel(informationForPremiumUserViewModel);
        }
        // Runs the pending bindings of the included layout
        executeBindingsOn(this.mboundView21);
    }
}
