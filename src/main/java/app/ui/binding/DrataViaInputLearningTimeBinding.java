/*
 * Fills a learning-time input field from the view model's time-type label LiveData and refreshes
 * it when that LiveData emits. setViewModel, invalidateAll and a LiveData change each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, re-registers the LiveData observer and writes the label. The child views are passed to
 * DrataViaButtonsBaseBinding, which exposes them as fields such as inputText.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputViewModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;

public class DrataViaInputLearningTimeBinding extends DrataViaButtonsBaseBinding {

    /**
     * Slots 0 and 1 of the mapped array have no entry here; the constructor reads them as the root
     * layout and the input field.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.study_report_input_learning_time_label_text, 2);
        sViewsWithIds.put(R.id.study_report_input_learning_time_switch, 3);
        sViewsWithIds.put(R.id.button_one_minute, 4);
        sViewsWithIds.put(R.id.button_five_minutes, 5);
        sViewsWithIds.put(R.id.bottom_border, 6);
    }

    public final RelativeLayout mRoot;
    /**
     * Bit 0x1 marks a new label value, 0x2 a new view model and 0x4 a full invalidation; the
     * initial -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    public DrataViaInputLearningTimeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DrataViaInputLearningTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (View) bindings[6],
                (Button) bindings[5],
                (Button) bindings[4],
                (EditText) bindings[1],
                (TextView) bindings[2],
                (LinearLayout) bindings[3]);
        this.inputText.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // Lets code that holds only the root view get this binding back under the dataBinding tag
        // key.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(DrataViaInputViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeTypeLabelLdValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeTypeLabelLd = null;
        jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputViewModel viewModel = this.viewModel;

        // Any of the three bits triggers a full refresh. For example, after a LiveData emit the
        // flags are 0x1, and 0x1 & 0x7 = 1, so the label is read again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.timeTypeLabelLd
                    viewModelTimeTypeLabelLd = viewModel.getTimeTypeLabelLd();
                }
            // Registering on every pass keeps observer slot 0 on whichever LiveData the current
            // view model returns; with no view model, null is passed.
            updateLiveDataRegistration(0, viewModelTimeTypeLabelLd);


                if (viewModelTimeTypeLabelLd != null) {
                    // read viewModel.timeTypeLabelLd.getValue()
                    viewModelTimeTypeLabelLdValue = viewModelTimeTypeLabelLd.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no LiveData the value stays null, and that null is still
            // written to the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, viewModelTimeTypeLabelLdValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, since 0x4 alone already falls inside the 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the label LiveData registered in executeBindings, is
                // handled; other ids report no change.
                return onChangeViewModelTimeTypeLabelLd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeTypeLabelLd(androidx.lifecycle.LiveData<java.lang.String> ViewModelTimeTypeLabelLd, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
