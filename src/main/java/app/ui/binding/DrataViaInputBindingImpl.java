/*
 * Binds the study report input screen to DrataViaInputViewModel. The submit button's enabled state
 * follows the loaded LiveData, the container layout's visibility follows the progress-visibility
 * LiveData, and the same view model is handed to the four included input bindings. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock, updates only the views whose bits are set, and runs the
 * included bindings last.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputViewModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;

public class DrataViaInputBindingImpl extends DrataViaInputBinding {

    /**
     * Nine slots in total, and the four included layouts occupy slots 4 to 7 inside the view at
     * slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewIds;

    static {
        // The layout names, slot indexes and layout resources are matched by position across the
        // three arrays.
        sIncludes.setIncludes(1
                , new String[] {"view_study_report_input_learning_date", "view_study_report_input_text_book", "view_study_report_input_learning_range", "view_study_report_input_learning_time"}
                , new int[] {4, 5, 6, 7}
                , new int[] {R.layout.view_study_report_input_learning_date, R.layout.view_study_report_input_text_book, R.layout.view_study_report_input_learning_range, R.layout.view_study_report_input_learning_time});
        sViewIds = new SparseIntArray();
        // study_report_input_container is the only view looked up by id, and it fills slot 8.
        sViewIds.put(R.id.study_report_input_container, 8);
    }

    // one bit per observed field, 0x40 for the view model and 0x80 for a full rebind
    public long mDirtyFlags = -1L;
    public final RelativeLayout drataViaRoot;
    public final LinearLayout inputContainer;

    public DrataViaInputBindingImpl(androidx.databinding.DataBindingComponent b, View v) {
        this(b, v, ViewDataBinding.mapBindings(b, v, 9, sIncludes, sViewIds));
    }

    // the views are mapped once and shared by the super and this constructor
    private DrataViaInputBindingImpl(androidx.databinding.DataBindingComponent b, View v, Object[] bindings) {
        // Six observable slots: 1 and 3 hold the two LiveData values and 0, 2, 4 and 5 the
        // included bindings, matching the cases in onFieldChange.
        super(b, v, 6
                , (Button) bindings[2]
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[8]
                , (DrataViaInputBaseBinding) bindings[4]
                , (ViewStudyReportInputLearningRangeBinding) bindings[6]
                , (DrataViaButtonsBaseBinding) bindings[7]
                , (DrataViaInputTextBookBinding) bindings[5]
        );
        this.submitButton.setTag(null);
        this.drataViaRoot = (RelativeLayout) bindings[0];
        this.drataViaRoot.setTag(null);
        this.inputContainer = (LinearLayout) bindings[1];
        this.inputContainer.setTag(null);
        this.containerLayout.setTag(null);
        // Makes this binding the container of each include, so rebinds of the includes are driven
        // from this binding.
        setContainedBinding(this.dateInput);
        setContainedBinding(this.textBookInput);
        setContainedBinding(this.rangeInput);
        setContainedBinding(this.timeInput);
        v.setTag(R.id.dataBinding, this);
        // Starts with the full-rebind bit 0x80, so the first executeBindings applies every view.
        invalidateAll();
    }

    @Override
    public void setViewModel(DrataViaInputViewModel viewModel) {
        // The field is assigned first, and then bit 0x40 marks every binding that depends on the
        // view model as dirty.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives during the rebind
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final DrataViaInputViewModel viewModel = this.viewModel;
        boolean viewModelIsLoadedLdBoolean = false;
        int viewModelProgressVisibilityInteger;

        // 0xca is 0x80 | 0x40 | 0x08 | 0x02, meaning a full rebind, a new view model, or a change
        // in either LiveData. Example: if only the loaded LiveData fires, dirtyFlags is 0x08. Then
        // 0x08 & 0xc2 is 0, so the progress value is not read, while 0x08 & 0xc8 is nonzero, so
        // the button's enabled state is refreshed.
        if ((dirtyFlags & 0xcaL) != 0) {
            if ((dirtyFlags & 0xc2L) != 0) {
                final LiveData<Integer> viewModelProgressVisibility = viewModel != null ? viewModel.getProgressVisibility() : null;
                // Re-registering slot 1 moves the observer to the current LiveData, or drops it
                // when the view model is null.
                updateLiveDataRegistration(1, viewModelProgressVisibility);
                // safeUnbox turns a null value into 0, which is View.VISIBLE, so without a view
                // model the container is shown.
                viewModelProgressVisibilityInteger = safeUnbox(viewModelProgressVisibility != null ? viewModelProgressVisibility.getValue() : null);
            } else {
                viewModelProgressVisibilityInteger = 0;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                final LiveData<Boolean> viewModelIsLoadedLd = viewModel != null ? viewModel.isLoadedLd() : null;
                updateLiveDataRegistration(3, viewModelIsLoadedLd);
                // A null value unboxes to false, which leaves the submit button disabled until the
                // loaded value is true.
                viewModelIsLoadedLdBoolean = safeUnbox(viewModelIsLoadedLd != null ? viewModelIsLoadedLd.getValue() : null);
            }
        } else {
            viewModelProgressVisibilityInteger = 0;
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.submitButton.setEnabled(viewModelIsLoadedLdBoolean);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            containerLayout.setVisibility(viewModelProgressVisibilityInteger);
        }
        // 0xc0 covers only a full rebind or a new view model, so changes inside the LiveData
        // values do not push the model to the includes again.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.dateInput.setViewModel(viewModel);
            this.textBookInput.setViewModel(viewModel);
            this.rangeInput.setViewModel(viewModel);
            this.timeInput.setViewModel(viewModel);
        }
        // Runs each include's pending bindings on every pass, whether or not this binding's own
        // flags touched that include.
        executeBindingsOn(dateInput);
        executeBindingsOn(timeInput);
        executeBindingsOn(textBookInput);
        executeBindingsOn(rangeInput);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dateInput.hasPendingBindings()) {
            return true;
        }
        if (timeInput.hasPendingBindings()) {
            return true;
        }
        if (textBookInput.hasPendingBindings()) {
            return true;
        }
        if (rangeInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags with the full-rebind bit, then invalidates each include so
                // the whole tree is redrawn on the next pass.
                mDirtyFlags = 0x80L;
        }
        dateInput.invalidateAll();
        timeInput.invalidateAll();
        textBookInput.invalidateAll();
        rangeInput.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps observable slots to dirty bits: slot 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to
        // 0x10 and 5 to 0x20. The include bits 0x1, 0x4, 0x10 and 0x20 are not tested by any mask
        // in executeBindings. They keep hasPendingBindings true until the next pass clears them.
        switch (localFieldId) {
            case 0 :
                return onChangeRangeInput((DrataViaButtonsBaseBinding) object, fieldId);
            case 1 :
                return onChangeViewModelProgressVisibility((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeTextBookInput((ViewStudyReportInputLearningRangeBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoadedLd((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeDateInput((DrataViaInputBaseBinding) object, fieldId);
            case 5 :
                return onChangeTimeInput((DrataViaInputTextBookBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRangeInput(DrataViaButtonsBaseBinding RangeInput, int fieldId) {
        // Only field id 0, the library's id for any change, sets the bit. Other field ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(LiveData<Integer> ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextBookInput(ViewStudyReportInputLearningRangeBinding TextBookInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadedLd(LiveData<Boolean> ViewModelIsLoadedLd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateInput(DrataViaInputBaseBinding DateInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeInput(DrataViaInputTextBookBinding TimeInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to every include, so their LiveData observers follow the
        // same owner as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        dateInput.setLifecycleOwner(lifecycleOwner);
        timeInput.setLifecycleOwner(lifecycleOwner);
        textBookInput.setLifecycleOwner(lifecycleOwner);
        rangeInput.setLifecycleOwner(lifecycleOwner);
    }
}
