/*
 * Binds four LiveData fields of a plan view model to text views and passes the view model to an
 * included progress-bar binding. mDirtyFlags uses 0x1 period, 0x2 title, 0x4 price and 0x8
 * description (one per observable slot 0 to 3), plus 0x10 view model and 0x20 full invalidation.
 * Each text refreshes when its own bit or 0x30 is set, so one LiveData change updates one view,
 * while a new view model or invalidateAll updates all of them. The child binding is invalidated,
 * checked, given the lifecycle owner and executed together with this one.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.payment.ui.selectPlan.SelectPlanViewModel;
import jp.studysapurienglish.everyday.R;

public class SelectPlanBinding extends SelectPlanBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Twelve slots. The content layout in slot 1 holds the included view_progressbar_mvvm,
        // whose binding goes to slot 6.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(1, new String[] {"view_progressbar_mvvm"}, new int[] {6}, new int[] {R.layout.view_progressbar_mvvm});
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // IDs fill slots 7 to 11. Top body, title, subtitle and footer sit in slots 2 to 5 and are
        // found by binding tag, which is why the constructor clears their tags.
        VIEWS_WITH_IDS.put(R.id.toolbar, 7);
        VIEWS_WITH_IDS.put(R.id.top_border, 8);
        VIEWS_WITH_IDS.put(R.id.apply_button, 9);
        VIEWS_WITH_IDS.put(R.id.restore_text_view, 10);
        VIEWS_WITH_IDS.put(R.id.info_title_text_view, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @Nullable
    public final app.ui.databinding.ViewModelBinding progressBarIncluded;
    public long mDirtyFlags = -1L;

    public SelectPlanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private SelectPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching the four cases of onFieldChange. The casts below follow
        // the base parameter order: for example, applyButton comes from slot 9 and topBodyTextView
        // from slot 2.
        super(bindingComponent, root, 4
                , (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[8]
                );
        this.footerTextView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.progressBarIncluded = (app.ui.databinding.ViewModelBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.progressBarIncluded);
        this.titleTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.topBodyTextView.setTag(null);root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask in executeBindings, so a full invalidation
                // refreshes every text and the child.
                mDirtyFlags = 0x20L;
        }
        this.progressBarIncluded.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child makes this binding report pending work even when its own mask is 0.
        if (progressBarIncluded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SelectPlanViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 together with 0x20 forms the 0x30 part of every mask, so a new view model
            // rereads all four LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        // notify observers that the bound variable changed
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so its LiveData observers follow the same lifecycle.
        progressBarIncluded.setLifecycleOwner(lifecycleOwner);
    }
        
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        switch (localFieldId) {
            case 0 :
                // Slot IDs match the registrations in executeBindings: 0 period, 1 title, 2 price,
                // 3 description.
                return onChangeViewModelPlanPeriod((LiveData<Integer>) object, fieldChangeId);
            case 1 :
                return onChangeViewModelPlanTitle((LiveData<String>) object, fieldChangeId);
            case 2 :
                return onChangeViewModelPlanPrice((LiveData<String>) object, fieldChangeId);
            case 3 :
                return onChangeViewModelPlanDescription((LiveData<String>) object, fieldChangeId);
        }
        return false;
    }
    private boolean onChangeViewModelPlanPeriod(LiveData<Integer> ViewModelPlanPeriod, int fieldId) {
        // LiveData reports changes with field ID 0. Each handler sets only its own bit and returns
        // true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanTitle(LiveData<String> ViewModelPlanTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanPrice(LiveData<String> ViewModelPlanPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanDescription(LiveData<String> ViewModelPlanDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read-and-clear in one locked step, so a change during the pass schedules another
            // pass.
            mDirtyFlags = 0;
        }
        SelectPlanViewModel viewModel = this.viewModel;
        String intValueOfViewModelPlanPeriodGetResourcesGetString = null;
        LiveData<Integer> viewModelPlanPeriod = null;
        LiveData<String> viewModelPlanDescription = null;
        String viewModelPlanDescriptionGetValue = null;
        LiveData<String> viewModelPlanTitle = null;
        String viewModelPlanTitleGetValue = null;
        LiveData<String> viewModelPlanPrice = null;
        String viewModelPlanPriceGetValue = null;

        // 0x31 is 0x20, 0x10 and 0x1 combined. For example, if only the title changed, the mask is
        // 0x2 and 0x2 & 0x31 is 0, so this block and the top-body update are skipped.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.planPeriod
                    viewModelPlanPeriod = viewModel.getPlanPeriod();
                }
                // Moves the slot-0 observer onto the current period LiveData, or drops it when the
                // view model is null.
                updateLiveDataRegistration(0, viewModelPlanPeriod);


                // read viewModel.planPeriod.getValue()
                Integer viewModelPlanPeriodGetValue = viewModelPlanPeriod != null ? viewModelPlanPeriod.getValue() : null;

                // The period is passed as a format argument still boxed, so a null period reaches
                // the formatter as null rather than 0.
                intValueOfViewModelPlanPeriodGetResourcesGetString = topBodyTextView.getResources().getString(R.string.select_plan__top_body, viewModelPlanPeriodGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.planDescription
                    viewModelPlanDescription = viewModel.getPlanDescription();
                }
                // Description uses slot 3 even though its block comes before title and price; the
                // slot must match case 3 in onFieldChange.
                updateLiveDataRegistration(3, viewModelPlanDescription);


                // read viewModel.planDescription.getValue()
                viewModelPlanDescriptionGetValue = viewModelPlanDescription != null ? viewModelPlanDescription.getValue() : null;
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.planTitle
                    viewModelPlanTitle = viewModel.getPlanTitle();
                }
                updateLiveDataRegistration(1, viewModelPlanTitle);


                // read viewModel.planTitle.getValue()
                viewModelPlanTitleGetValue = viewModelPlanTitle != null ? viewModelPlanTitle.getValue() : null;
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.planPrice
                    viewModelPlanPrice = viewModel.getPlanPrice();
                }
                updateLiveDataRegistration(2, viewModelPlanPrice);


                // read viewModel.planPrice.getValue()
                viewModelPlanPriceGetValue = viewModelPlanPrice != null ? viewModelPlanPrice.getValue() : null;
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The child receives the view model only on a new view model or a full invalidation,
            // not on plan value changes.
            this.progressBarIncluded.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // TextViewBindingAdapter.setText returns early when the new text has the same
                // content as the shown one, so repeated passes with equal values leave the view
                // alone.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topBodyTextView, intValueOfViewModelPlanPeriodGetResourcesGetString);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // The footer shows the plan description, and the subtitle below shows the price.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerTextView, viewModelPlanDescriptionGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelPlanTitleGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, viewModelPlanPriceGetValue);
        }
        // Runs the child's pending bindings within the same pass.
        executeBindingsOn(progressBarIncluded);
    }
}
