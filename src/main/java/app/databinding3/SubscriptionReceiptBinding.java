/*
 * Binds a subscription receipt screen to its view model. Three LiveData strings fill the title,
 * price and date text views, and the view model also goes to an included progress-bar layout.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later redraws only the views whose bits are set, then runs the included binding,
 * which shares this binding's invalidation and lifecycle owner.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.ui.databinding.ViewModelBinding;
import jp.prideno.ecp.android.payment.ui.subscriptionReceipt.SubscriptionReceiptViewModel;
import jp.studysapurienglish.everyday.R;

public class SubscriptionReceiptBinding extends SubscriptionReceiptBaseBinding {
    /**
     * Places the included progress-bar layout inside the view at slot 1 and gives its binding slot
     * 5 of the fourteen mapped slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id-only views to slots 6 to 13, which go to the base constructor but are never
     * bound to data here.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView1;
    // Bits 0-2: title, price and message LiveData; bit 3: view model; bit 4: full rebind.
    public long mDirtyFlags;
    public final LinearLayout mboundView0;
    public final ViewModelBinding mboundView5;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[] {"view_progressbar_mvvm"}, new int[] {5}, new int[] {R.layout.view_progressbar_mvvm});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.top_border, 7);
        sViewsWithIds.put(R.id.account_header_text_view, 8);
        sViewsWithIds.put(R.id.payment_type_text_view, 9);
        sViewsWithIds.put(R.id.account_bottom_border, 10);
        sViewsWithIds.put(R.id.plan_header_text_view, 11);
        sViewsWithIds.put(R.id.plan_bottom_border, 12);
        sViewsWithIds.put(R.id.next_button, 13);
    }

    public SubscriptionReceiptBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SubscriptionReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable slots 0, 1 and 2, used below for the title, price and message
        // LiveData.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (app.ui.databinding.ViewModelBinding) bindings[5];
        if (this.mboundView5 != null) {
            // Makes the included binding send its rebind requests through this binding.
            this.mboundView5.mContainingBinding = this;
        }
        this.titleTextView.setTag(null);
        this.priceTextView.setTag(null);
        this.dateTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Every bit started set, but invalidateAll narrows that to 0x10, which every mask in
        // executeBindings contains, so the first pass still recomputes every view.
        invalidateAll();
    }

    /**
     * Stores the view model, sets bit 0x8, notifies listeners of property id 27 and requests a
     * rebind; the new view model's LiveData are read and observed only in the next
     * executeBindings.
     */
    @Override
    public void setViewModel(@Nullable SubscriptionReceiptViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving while views update
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleKeyString = null;
        java.lang.String priceValueString = null;
        java.lang.String periodValueString = null;
        SubscriptionReceiptViewModel viewModel = this.viewModel;
        // Example: a price update sets only 0x2, so 0x2 & 0x1A is nonzero and just the price
        // string is rebuilt, while 0x2 & 0x19 and 0x2 & 0x1C are zero; a new view model (0x8) or
        // full rebind (0x10) matches all three masks.
        if ((dirtyFlags & 0x1FL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // Observes the current title LiveData in slot 0 in place of any earlier one; with
                // a null view model the slot is cleared.
                updateLiveDataRegistration(0, viewModelTitle);

                java.lang.String periodName = (viewModelTitle != null) ? viewModelTitle.getValue() : null;
                // The title value, even when null, is the format argument of the plan-key string.
                titleKeyString = titleTextView.getResources().getString(R.string.subscription_receipt__plan_key, periodName);
            }
            if ((dirtyFlags & 0x1AL) != 0) {
                LiveData<java.lang.String> viewModelPrice = null;
                if (viewModel != null) {
                    viewModelPrice = viewModel.getPrice();
                }
                updateLiveDataRegistration(1, viewModelPrice);

                java.lang.String priceValue = (viewModelPrice != null) ? viewModelPrice.getValue() : null;
                priceValueString = priceTextView.getResources().getString(R.string.subscription_receipt__plan_value, priceValue);
            }
            if ((dirtyFlags & 0x1CL) != 0) {
                LiveData<java.lang.String> viewModelMessage = null;
                if (viewModel != null) {
                    viewModelMessage = viewModel.getMessage();
                }
                updateLiveDataRegistration(2, viewModelMessage);

                periodValueString = (viewModelMessage != null) ? viewModelMessage.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Bits 0x8 and 0x10 pass the view model, possibly null, to the included layout.
            mboundView5.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, titleKeyString);
        }
        if ((dirtyFlags & 0x1AL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, priceValueString);
        }
        if ((dirtyFlags & 0x1CL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, periodValueString);
        }
        // Runs the included binding's pending work in this same pass, after it has received the
        // view model.
        executeBindingsOn(mboundView5);
    }

    /**
     * Reports pending work when this binding has dirty bits or its included binding does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) { return true;  }
        return false;
    }

    /**
     * Replaces all dirty bits with the full-rebind bit and invalidates the included binding before
     * requesting one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        mboundView5.invalidateAll();
        super.requestRebind();
    }

    /**
     * Slots other than 0, 1 and 2 are ignored; each handler sets its slot's bit and returns true
     * only for fieldId 0, the LiveData value-change id, which makes ViewDataBinding request a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPrice((LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMessage((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(LiveData<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(LiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on so the included layout's LiveData observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }
}
