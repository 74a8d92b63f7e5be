/*
 * Drives the withdraw-premium explanation screen from five visibility LiveData of its view model.
 * Four of them go to the included iab, iap, kntn and coach layouts as nullable Integers, and one
 * sets the ScrollView's visibility; the view model itself also goes to an included progress-bar
 * layout. LiveData callbacks and setViewModel set bits in mDirtyFlags, and executeBindings
 * recomputes only the values whose masks match, pushes them into the child bindings and then runs
 * each child's pending bindings. Invalidation, pending-work checks and the lifecycle owner are
 * propagated to all five includes.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.ui.databinding.ViewModelBinding;

import jp.prideno.ecp.android.payment.ui.withdraw.WithdrawPremiumExplanationViewModel;
import jp.studysapurienglish.everyday.R;

public class WithdrawPremiumExplanationLayoutBinding extends WithdrawPremiumExplanationBinding {
    /**
     * Layout slot 0 holds the progress-bar include at slot 7; slot 2 holds the iab, iap, kntn and
     * coach includes at slots 3 to 6, in that order.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the payment status button is mapped by id, to slot 8.
     */
    public static final SparseIntArray sViewsWithIds;
    // Bits 0-7 follow the local field ids of onFieldChange; bit 8: view model; bit 9: full rebind.
    public long mDirtyFlags;
    public final LinearLayout mboundView2;
    public final FrameLayout mboundView0;
    /**
     * Progress-bar include that receives the view model.
     */
    public final ViewModelBinding mboundView7;
    public final ScrollView mboundView1;
    /**
     * The iap include, typed as CounterTextBinding, which receives iapVisibility.
     */
    public final CounterTextBinding mboundView4;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"view_progressbar_mvvm"}, new int[] {7}, new int[] {R.layout.view_progressbar_mvvm});
        sIncludes.setIncludes(2, new String[] {"layout_withdraw_premium_explanation_iab", "layout_withdraw_premium_explanation_iap", "layout_withdraw_premium_explanation_kntn", "layout_withdraw_premium_explanation_coach"}, new int[] {3, 4, 5, 6}, new int[] {R.layout.layout_withdraw_premium_explanation_iab, R.layout.layout_withdraw_premium_explanation_iap, R.layout.layout_withdraw_premium_explanation_kntn, R.layout.layout_withdraw_premium_explanation_coach});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_status_button, 8);
    }


    public WithdrawPremiumExplanationLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WithdrawPremiumExplanationLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 reserves observable slots 0 to 7 used by onFieldChange; the base constructor
        // receives slot 6 as coachBinding, 3 as iabBinding and 5 as kntnBinding.
        super(bindingComponent, root, 8
            , (app.databinding3.WithdrawPremiumCoachBindingBase) bindings[6]
            , (app.databinding3.SubscriptionButtonBinding) bindings[3]
            , (app.databinding3.ProgressVisibilityBinding) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
        );

        // Links each included binding to this one, so their rebind requests go through it.
        if (this.coachBinding != null) {
            this.coachBinding.mContainingBinding = this;
        }
        if (this.iabBinding != null) {
            this.iabBinding.mContainingBinding = this;
        }
        if (this.kntnBinding != null) {
            this.kntnBinding.mContainingBinding = this;
        }

        // Every bit starts set, but invalidateAll below replaces that with 0x200, which every data
        // mask in executeBindings contains, so the first pass recomputes every value.
        this.mDirtyFlags = -1L;

        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView7 = (app.ui.databinding.ViewModelBinding) bindings[7];
        if (this.mboundView7 != null) {
            this.mboundView7.mContainingBinding = this;
        }

        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView4 = (app.databinding3.CounterTextBinding) bindings[4];
        if (this.mboundView4 != null) {
            this.mboundView4.mContainingBinding = this;
        }

        root.setTag(R.id.dataBinding, this);
        // invalidateAll dereferences all five included bindings without null checks, so they must
        // all be present by this call.
        invalidateAll();
    }

    /**
     * Sets bit 0x100, notifies listeners of property id 27 and requests a rebind; the new view
     * model's LiveData are read and observed only during the next executeBindings.
     */
    @Override
    public void setViewModel(@Nullable WithdrawPremiumExplanationViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }

        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits and leads
        // to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.Integer kntnVisibility = null;
        java.lang.Integer iabVisibility = null;
        int contentVisibility = 0;
        java.lang.Integer iapVisibility = null;
        java.lang.Integer coachVisibility = null;
        WithdrawPremiumExplanationViewModel viewModel = this.viewModel;

        // 0x3B3 joins the five LiveData bits 0x1, 0x2, 0x10, 0x20 and 0x80 with 0x100 and 0x200;
        // bits 0x4, 0x8 and 0x40 are not in it. Example: a content change sets 0x80, which matches
        // only the 0x380 mask, so just the ScrollView visibility is recomputed, while 0x80 & 0x301
        // is zero and the kntn value is untouched.
        if ((dirtyFlags & 0x3B3L) != 0) {
                if ((dirtyFlags & 0x301L) != 0) {
                        LiveData viewModelKntnVisibility = null;
                        if (viewModel != null) {
                            viewModelKntnVisibility = viewModel.kntnVisibility;
                        }
                        // Observes the current kntn LiveData in slot 0 in place of any earlier
                        // one; with a null view model the slot is cleared and the value stays
                        // null.
                        updateLiveDataRegistration(0, viewModelKntnVisibility);

                        kntnVisibility = (viewModelKntnVisibility != null) ? (java.lang.Integer) viewModelKntnVisibility.getValue() : null;
                }
                if ((dirtyFlags & 0x302L) != 0) {
                        LiveData viewModelIabVisibility = null;
                        if (viewModel != null) {
                            viewModelIabVisibility = viewModel.iabVisibility;
                        }
                        updateLiveDataRegistration(1, viewModelIabVisibility);

                        iabVisibility = (viewModelIabVisibility != null) ? (java.lang.Integer) viewModelIabVisibility.getValue() : null;
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        LiveData viewModelIapVisibility = null;
                        if (viewModel != null) {
                            viewModelIapVisibility = viewModel.iapVisibility;
                        }
                        // The iap LiveData uses slot 4 and bit 0x10, since slots 2 and 3 are the
                        // kntn and iab binding slots in onFieldChange.
                        updateLiveDataRegistration(4, viewModelIapVisibility);

                        iapVisibility = (viewModelIapVisibility != null) ? (java.lang.Integer) viewModelIapVisibility.getValue() : null;
                }
                if ((dirtyFlags & 0x320L) != 0) {
                        LiveData viewModelCoachVisibility = null;
                        if (viewModel != null) {
                            viewModelCoachVisibility = viewModel.coachVisibility;
                        }
                        updateLiveDataRegistration(5, viewModelCoachVisibility);

                        coachVisibility = (viewModelCoachVisibility != null) ? (java.lang.Integer) viewModelCoachVisibility.getValue() : null;
                }
                if ((dirtyFlags & 0x380L) != 0) {
                        LiveData viewModelContentVisibility = null;
                        if (viewModel != null) {
                            viewModelContentVisibility = viewModel.contentVisibility;
                        }
                        updateLiveDataRegistration(7, viewModelContentVisibility);

                        // Unlike the four include values, the content value is unboxed, so a null
                        // LiveData or null value gives 0, View.VISIBLE.
                        contentVisibility = ViewDataBinding.safeUnbox((viewModelContentVisibility != null) ? (java.lang.Integer) viewModelContentVisibility.getValue() : null);
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Each include receives the boxed value, null included, and applies it in its own
            // executeBindings, which the calls at the end of this method run.
            this.coachBinding.setVisibilityValue(coachVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.iabBinding.setVisibilityValue(iabVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.kntnBinding.setVisibilityValue(kntnVisibility);
        }
        // Bits 0x100 and 0x200 pass the view model, possibly null, to the progress-bar include.
        if ((dirtyFlags & 0x300L) != 0) {
                this.mboundView7.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x380L) != 0) {
                this.mboundView1.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.mboundView4.setVisibilityValue(iapVisibility);
        }
        // Child bindings run after their values were set above, so new visibilities show in this
        // same pass.
        executeBindingsOn(this.iabBinding);
        executeBindingsOn(this.mboundView4);
        executeBindingsOn(this.kntnBinding);
        executeBindingsOn(this.coachBinding);
        executeBindingsOn(this.mboundView7);
    }

    /**
     * Pending if this binding has dirty bits or any of the five includes has pending work;
     * checking stops at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iabBinding.hasPendingBindings()) { return true;  }
        if (mboundView4.hasPendingBindings()) { return true;  }
        if (kntnBinding.hasPendingBindings()) { return true;  }
        if (coachBinding.hasPendingBindings()) { return true;  }
        if (mboundView7.hasPendingBindings()) { return true;  }
        return false;
    }

    /**
     * Resets the dirty bits to the full-rebind bit alone, invalidates each include and requests a
     * single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x200L;
        }
        iabBinding.invalidateAll();
        mboundView4.invalidateAll();
        kntnBinding.invalidateAll();
        coachBinding.invalidateAll();
        mboundView7.invalidateAll();
        super.requestRebind();
    }

    /**
     * Slots 0, 1, 4, 5 and 7 are the LiveData, and slots 2, 3 and 6 the kntn, iab and coach
     * bindings; each handler sets bit 1 << slot and returns true only for fieldId 0, which makes
     * ViewDataBinding schedule a rebind, while any other slot or fieldId returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKntnVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIabVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeKntnBinding((app.databinding3.ProgressVisibilityBinding) object, fieldId);
            case 3 :
                return onChangeIabBinding((app.databinding3.SubscriptionButtonBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIapVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelCoachVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeCoachBinding((app.databinding3.WithdrawPremiumCoachBindingBase) object, fieldId);
            case 7 :
                return onChangeViewModelContentVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKntnVisibility(androidx.lifecycle.MutableLiveData ViewModelKntnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIabVisibility(androidx.lifecycle.MutableLiveData ViewModelIabVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKntnBinding(app.databinding3.ProgressVisibilityBinding KntnBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIabBinding(app.databinding3.SubscriptionButtonBinding IabBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIapVisibility(androidx.lifecycle.MutableLiveData ViewModelIapVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoachVisibility(androidx.lifecycle.MutableLiveData ViewModelCoachVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoachBinding(app.databinding3.WithdrawPremiumCoachBindingBase CoachBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(androidx.lifecycle.MutableLiveData ViewModelContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Gives the owner to all five includes so their LiveData observe with the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iabBinding.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        kntnBinding.setLifecycleOwner(lifecycleOwner);
        coachBinding.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

}
