/*
 * Binds a coaching contract screen to a CoachingContractInfoViewModel. The constructor maps the
 * inflated layout into view fields and two included child bindings. Each change is kept as a bit
 * in mDirtyFlags: setting the view model sets 0x40, a change in one of five observed LiveData
 * sources sets one of 0x2 through 0x20 through onFieldChange, and invalidateAll sets 0x80.
 * executeBindings then takes and clears the bits under a lock, re-reads only the sources whose bit
 * or a view-model bit is set, and updates the matching views before running the child bindings.
 * The lifecycle owner and invalidation are passed on to both children.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.coaching.contract.ui.ContractInfo;
import app.coaching.contract.ui.ContractUserInfo;
import app.ui.databinding.AbstractContainerBinding;
import app.ui.databinding.ViewModelBinding;
import jp.prideno.ecp.android.userpresentation.ui.coaching.CoachingContractInfoViewModel;

public class CoachingContractInfoBinding extends BaseCoachingContractBinding {

    /**
     * Include table for 23 binding slots: the root at slot 0 includes the progress layout into
     * slot 21, and the view at slot 2 includes the expired layout into slot 20.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag; the edit button lands in slot 22 so the
     * constructor can hand it to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(
                0, new String[]{"view_progressbar_mvvm"}, new int[]{21}, new int[]{jp.studysapurienglish.everyday.R.layout.view_progressbar_mvvm});
        sIncludes.setIncludes(
                2, new String[]{"view_coaching_expired"}, new int[]{20}, new int[]{jp.studysapurienglish.everyday.R.layout.view_coaching_expired});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.studysapurienglish.everyday.R.id.contract_user_info_edit_button, 22);
    }
    // views
    public final RelativeLayout rootLayout;
    /**
     * Included binding at slot 21; it is given the view model only when bit 0x40 or 0x80 is set,
     * and its own bindings run after this binding's views are updated.
     */
    public final ViewModelBinding progressBarInclude;
    public final ScrollView scrollView;
    public final TextView priceText;
    public final TextView descriptionText;
    public final TextView detailText;
    public final TextView footerText;
    public final TextView labelText;
    public final TextView serviceText;
    public final TextView serviceHeaderText1;
    public final TextView serviceHeaderText2;
    public final TextView serviceHeaderText3;
    public final LinearLayout expiredContainer;
    public final TextView contractTitleText;
    public final TextView statusText;
    public final TextView valueText3;
    public final TextView subtitleText;
    public final TextView programLabelText;
    public final TextView valueText1;
    public final LinearLayout contractContainer;
    /**
     * Pending-change bits, named in the flag mapping at the end of the class. The value starts at
     * -1, with every bit set, until the constructor's invalidateAll narrows it to 0x80. It is read
     * and written only under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public CoachingContractInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns a 23-slot array indexed as in sIncludes and
        // sViewsWithIds; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private CoachingContractInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches observation slots 0 to 5 in onFieldChange. Slot 20 is
        // the included content binding, slot 22 the edit button, and slot 12 the text view the
        // superclass keeps as descriptionView.
        super(bindingComponent, root, 6,
                (AbstractContainerBinding) bindings[20],
                (MaterialButton) bindings[22],
                (TextView) bindings[12]);
        // Marks the included content binding as contained by this one, so its rebinds are driven
        // through this binding's pass.
        setContainedBinding(this.contentBinding);
        // Once mapBindings has found a view, its binding tag is cleared. This applies to each
        // setTag(null) call in this constructor.
        this.descriptionView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBarInclude = (ViewModelBinding) bindings[21];
        setContainedBinding(this.progressBarInclude);
        this.scrollView = (ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.priceText = (TextView) bindings[10];
        this.priceText.setTag(null);
        this.descriptionText = (TextView) bindings[11];
        this.descriptionText.setTag(null);
        this.detailText = (TextView) bindings[13];
        this.detailText.setTag(null);
        this.footerText = (TextView) bindings[14];
        this.footerText.setTag(null);
        this.labelText = (TextView) bindings[15];
        this.labelText.setTag(null);
        this.serviceText = (TextView) bindings[16];
        this.serviceText.setTag(null);
        this.serviceHeaderText1 = (TextView) bindings[17];
        this.serviceHeaderText1.setTag(null);
        this.serviceHeaderText2 = (TextView) bindings[18];
        this.serviceHeaderText2.setTag(null);
        this.serviceHeaderText3 = (TextView) bindings[19];
        this.serviceHeaderText3.setTag(null);
        this.expiredContainer = (LinearLayout) bindings[2];
        this.expiredContainer.setTag(null);
        this.contractTitleText = (TextView) bindings[3];
        this.contractTitleText.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.valueText3 = (TextView) bindings[5];
        this.valueText3.setTag(null);
        this.subtitleText = (TextView) bindings[6];
        this.subtitleText.setTag(null);
        this.programLabelText = (TextView) bindings[7];
        this.programLabelText.setTag(null);
        this.valueText1 = (TextView) bindings[8];
        this.valueText1.setTag(null);
        this.contractContainer = (LinearLayout) bindings[9];
        this.contractContainer.setTag(null);
        // Stores this binding on the root under the data-binding tag id, so the binding can be
        // found again from the root view.
        root.setTag(jp.studysapurienglish.everyday.R.id.dataBinding, this);
        // Forces a first full bind: the flags become 0x80 and a rebind is scheduled.
        invalidateAll();
    }


    /**
     * Bit 0x40 is part of every mask in executeBindings. Setting a new model therefore re-reads
     * all five LiveData sources and moves their registrations to the new model's instances.
     * Property listeners are then notified and a rebind is scheduled.
     */
    @Override
    public void setViewModel(CoachingContractInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * The bits are copied and zeroed inside the lock, so a change that arrives during the pass
     * sets fresh bits and leads to another pass. For example, a contract change sets 0x8. That
     * matches mask 0xc8 but not 0xc2 or 0xe0, so only the contract views are rewritten. With a
     * null view model or a null LiveData value, the locals keep their defaults: 0 for ints and
     * null for strings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int contractVisibility = 0;
        int expiredVisibility = 0;
        int contentVisibility = 0;
        String plan = null;
        String program = null;
        String period = null;
        String formattedPrice = null;
        int contractInfoTitleRes = 0;
        int planRes = 0;
        int programRes = 0;
        int labelsVisibility = 0;
        String postalCode = null;
        String tel = null;
        String address = null;
        String name = null;
        String kana = null;
        int userInfoTitleRes = 0;
        int userInfoFirstLabelRes = 0;
        int userInfoSecondLabelRes = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CoachingContractInfoViewModel viewModel = this.viewModel;
        // 0xfe covers bits 1 to 7. A pass caused only by bit 0x1, a change in the included content
        // binding, skips every read and goes straight to the child bindings.
        if ((dirtyFlags & 0xfeL) != 0) {

            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData viewModelContractVisibility = null;
                if (viewModel != null) {
                    viewModelContractVisibility = viewModel.getToolbarVisibilityLd();
                }
                // Moves observation slot 1 to the current LiveData, dropping any earlier one, so
                // later value changes reach onChangeViewModelContractVisibility.
                updateLiveDataRegistration(1, viewModelContractVisibility);
                // safeUnbox turns a missing Integer into 0.
                contractVisibility = safeUnbox(viewModelContractVisibility != null ? (Integer) viewModelContractVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData viewModelExpiredVisibility = null;
                if (viewModel != null) {
                    viewModelExpiredVisibility = viewModel.getProgressVisibilityLd();
                }
                updateLiveDataRegistration(2, viewModelExpiredVisibility);
                // This value is applied later to the root view of the included content binding.
                expiredVisibility = safeUnbox(viewModelExpiredVisibility != null ? (Integer) viewModelExpiredVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData viewModelContract = null;
                if (viewModel != null) {
                    viewModelContract = viewModel.getContractInfoLd();
                }
                // Observation slot 3 routes later contract changes to onChangeViewModelContract.
                updateLiveDataRegistration(3, viewModelContract);

                ContractInfo viewModelContractGetValue = null;
                if (viewModelContract != null) {
                    viewModelContractGetValue = (ContractInfo) viewModelContract.getValue();
                }

                ContractInfo.ContractLabels viewModelContractValueLabels = null;
                String price = null;
                if (viewModelContractGetValue != null) {
                    plan = viewModelContractGetValue.getPlan();
                    viewModelContractValueLabels = viewModelContractGetValue.getLabels();
                    program = viewModelContractGetValue.getProgram();
                    price = viewModelContractGetValue.getPrice();
                    period = viewModelContractGetValue.getPeriod();
                }

                // Labels may be null even when the contract is present; the four label ints then
                // stay 0.
                if (viewModelContractValueLabels != null) {
                    contractInfoTitleRes = viewModelContractValueLabels.getContractInfoTitleRes();
                    labelsVisibility = viewModelContractValueLabels.getVisibility();
                    programRes = viewModelContractValueLabels.getProgramRes();
                    planRes = viewModelContractValueLabels.getPlanRes();
                }
                // The price string is built even when no contract value is present; the format
                // then receives a null argument.
                Resources resources = this.priceText.getResources();
                formattedPrice = resources.getString(jp.studysapurienglish.everyday.R.string.coaching_contract_info__price_format, price);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData viewModelContentVisibility = null;
                if (viewModel != null) {
                    // This source is read from a field rather than through a getter like the other
                    // four.
                    viewModelContentVisibility = viewModel.bottomVisibilityLd;
                }
                updateLiveDataRegistration(4, viewModelContentVisibility);
                contentVisibility = safeUnbox(viewModelContentVisibility != null ? (Integer) viewModelContentVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData viewModelUserInfo = null;
                if (viewModel != null) {
                    viewModelUserInfo = viewModel.getUserProfileLd();
                }
                // Observation slot 5 routes later user-info changes to onChangeViewModelUserInfo.
                updateLiveDataRegistration(5, viewModelUserInfo);

                ContractUserInfo viewModelUserInfoGetValue = null;
                if (viewModelUserInfo != null) {
                    viewModelUserInfoGetValue = (ContractUserInfo) viewModelUserInfo.getValue();
                }

                ContractUserInfo.UserInfoLabels viewModelUserInfoValueLabels = null;
                if (viewModelUserInfoGetValue != null) {
                    postalCode = viewModelUserInfoGetValue.getPostalCode();
                    tel = viewModelUserInfoGetValue.getTel();
                    address = viewModelUserInfoGetValue.getAddress();
                    viewModelUserInfoValueLabels = viewModelUserInfoGetValue.getLabels();
                    name = viewModelUserInfoGetValue.getName();
                    kana = viewModelUserInfoGetValue.getKana();
                }

                if (viewModelUserInfoValueLabels != null) {
                    userInfoFirstLabelRes = viewModelUserInfoValueLabels.getUserNameRes();
                    userInfoTitleRes = viewModelUserInfoValueLabels.getUserInfoTitleRes();
                    userInfoSecondLabelRes = viewModelUserInfoValueLabels.getUserKanaRes();
                }
            }
        }
        // Bit 0x4 or a view-model bit shows or hides the whole included content layout.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.contentBinding.getRoot().setVisibility(expiredVisibility);
        }
        // Title and label views take string resource ids. The phone, name, postal code, kana and
        // address strings go through TextViewBindingAdapter.setText, which leaves the view alone
        // when the text is unchanged.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.descriptionView.setText(userInfoTitleRes);
            this.detailText.setText(userInfoFirstLabelRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, tel);
            this.labelText.setText(userInfoSecondLabelRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceHeaderText1, postalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceHeaderText2, kana);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceHeaderText3, address);
        }
        // The progress include depends on no LiveData here, so it is rebound only when the model
        // is set or on a full invalidation.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.progressBarInclude.setViewModel(viewModel);
        }
        // Bit 0x10 drives the scroll view's visibility.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.scrollView.setVisibility(contentVisibility);
        }
        // The contract views are rewritten together. Only subtitleText takes a visibility from the
        // labels; the other label views take resource ids.
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, formattedPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, period);
            this.contractTitleText.setText(contractInfoTitleRes);
            this.statusText.setText(planRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText3, plan);
            this.subtitleText.setVisibility(labelsVisibility);
            this.programLabelText.setText(programRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText1, program);
        }
        // Bit 0x2 drives the visibility of the contract container.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.contractContainer.setVisibility(contractVisibility);
        }
        // The included bindings run last, so they see the view model handed over above.
        executeBindingsOn(this.contentBinding);
        executeBindingsOn(this.progressBarInclude);
    }

    /**
     * Pending work is reported if any bit is set here or if either included binding has work
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        if (this.progressBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the bits with 0x80 rather than adding it. Because 0x80 is in every mask, the next
     * pass re-reads every source. Both children are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        this.contentBinding.invalidateAll();
        this.progressBarInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change from observation slot localFieldId to its handler. Slot 0 is the content
     * binding, and slots 1 to 5 are the LiveData registered in executeBindings. Any other slot
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentBinding((AbstractContainerBinding) object, fieldId);
            case 1 :
                return onChangeViewModelContractVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelExpiredVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelContract((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelContentVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    // a fieldId of 0 means that all fields changed
    private boolean onChangeContentBinding(AbstractContainerBinding contentBinding, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true makes the superclass schedule a rebind;
        // other ids are reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass refresh the contract container's visibility.
     */
    private boolean onChangeViewModelContractVisibility(androidx.lifecycle.MutableLiveData viewModelContractVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass refresh the visibility of the included content root.
     */
    private boolean onChangeViewModelExpiredVisibility(androidx.lifecycle.MutableLiveData viewModelExpiredVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass refresh the price, period, plan, program and contract label
     * views.
     */
    private boolean onChangeViewModelContract(androidx.lifecycle.MutableLiveData viewModelContract, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the next pass refresh the scroll view's visibility.
     */
    private boolean onChangeViewModelContentVisibility(androidx.lifecycle.MutableLiveData viewModelContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes the next pass refresh the user-info title, labels and text.
     */
    private boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData viewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The same owner goes to both included bindings, so their LiveData observation follows the
     * same lifecycle as this one's.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
        this.progressBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    /* flag mapping
        flag 0 (0x1L): contentBinding
        flag 1 (0x2L): viewModel.contractVisibility
        flag 2 (0x4L): viewModel.expiredVisibility
        flag 3 (0x8L): viewModel.contract
        flag 4 (0x10L): viewModel.contentVisibility
        flag 5 (0x20L): viewModel.userInfo
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
