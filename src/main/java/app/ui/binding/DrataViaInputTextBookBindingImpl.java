/*
 * Fills the text-book row's labelView from the view model's date label LiveData and keeps it
 * current as the LiveData emits. setViewModel, invalidateAll and LiveData updates each set a bit
 * in mDirtyFlags and request a rebind. executeBindings then consumes all bits at once,
 * re-registers the observer and writes the label.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputViewModel;
import jp.studysapurienglish.everyday.R;

public class DrataViaInputTextBookBindingImpl extends DrataViaInputTextBookBinding {

    /**
     * Ids place the content layout, label text, arrow and bottom border in slots 2 to 5; slot 0 is
     * the root and slot 1 the date text.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.study_report_input_text_book_content_layout, 2);
        sViewsWithIds.put(R.id.study_report_input_text_book_label_text, 3);
        sViewsWithIds.put(R.id.study_report_input_text_book_arrow, 4);
        sViewsWithIds.put(R.id.bottom_border, 5);
    }

    public final RelativeLayout mRoot;
    /**
     * 0x1 means the date LiveData emitted, 0x2 a new view model and 0x4 invalidateAll; any of them
     * passes the 0x7 test in executeBindings.
     */
    public long mDirtyFlags = -1;

    public DrataViaInputTextBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DrataViaInputTextBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that executeBindings uses for
        // the date LiveData.
        super(bindingComponent, root, 1,
                (View) bindings[5],
                (ImageView) bindings[4],
                (RelativeLayout) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1]);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.labelView.setTag(null);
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
        // Copying and zeroing the flags in one locked step means a change arriving during the
        // refresh sets fresh bits that survive this pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateLabelLdValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateLabelLd = null;
        jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.dateLabelLd
                    viewModelDateLabelLd = viewModel.getDateLabelLd();
                }
            // Re-registered on every pass so slot 0 tracks the LiveData of the current view model;
            // null is passed when there is none.
            updateLiveDataRegistration(0, viewModelDateLabelLd);


                if (viewModelDateLabelLd != null) {
                    // read viewModel.dateLabelLd.getValue()
                    viewModelDateLabelLdValue = viewModelDateLabelLd.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setViewModel the flags are 0x2, and 0x2 & 0x7 = 2, so the date label
            // is read and written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewModelDateLabelLdValue);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateLabelLd((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateLabelLd(androidx.lifecycle.LiveData<java.lang.String> ViewModelDateLabelLd, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized (this) {
                    // Setting 0x1 and returning true signals that the binding has to be refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
