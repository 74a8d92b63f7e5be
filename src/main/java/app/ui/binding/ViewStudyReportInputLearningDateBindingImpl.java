/*
 * One-way binds the learning-date row, showing the view model's date-title LiveData in the base
 * class's textView. setViewModel sets bit value 2, a LiveData change sets 1, and invalidateAll
 * sets 4. Any of these makes executeBindings fetch the LiveData again, register it again as local
 * field 0 and copy its current value into the text view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputViewModel;
import jp.studysapurienglish.everyday.R;

public class ViewStudyReportInputLearningDateBindingImpl extends DrataViaInputBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();

        // The label, arrow and bottom border go to slots 2 to 4; slot 0 is the root layout and
        // slot 1 the text view bound to the title.
        sViewsWithIds.put(R.id.study_report_input_date_label_text, 2);
        sViewsWithIds.put(R.id.study_report_input_date_arrow, 3);
        sViewsWithIds.put(R.id.bottom_border, 4);
    }

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * The initial -1 marks all bits pending until the constructor's invalidateAll replaces it with
     * 4.
     */
    public long dirtyFlags = -1;

    public ViewStudyReportInputLearningDateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ViewStudyReportInputLearningDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments follow the base order: bottom border (slot 4), arrow image (slot 3), label
        // (slot 2) and the bound text view (slot 1).
        super(bindingComponent, root, 1, (View) bindings[4], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);

        this.rootLayout = (android.widget.RelativeLayout) bindings[0];

        this.rootLayout.setTag(null);

        // Only the root layout and the bound text view carry binding tags, so only these two are
        // cleared.
        this.textView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void setViewModel(@Nullable final DrataViaInputViewModel viewModel) {

        this.viewModel = viewModel;

        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        // 27 is the binding id of the view model variable
        this.notifyPropertyChanged(27);

        this.requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;

        final DrataViaInputViewModel viewModel;

        String viewModelDateTitleLdGetValue = null;

        androidx.lifecycle.LiveData<String> viewModelDateTitleLd;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        viewModel = this.viewModel;

        // Mask 7 covers all three bits, so any change reads the title again; with a null view
        // model, the registration is cleared and the text is set to null.
        if ((dirtyFlags & 7) != 0L) {

            if (viewModel != null) {
                viewModelDateTitleLd = viewModel.getDateTitleLd();
            }
            else {
                viewModelDateTitleLd = null;
            }

            // Registering again on each pass moves the observation to the new model's LiveData
            // after setViewModel.
            updateLiveDataRegistration(0, viewModelDateTitleLd);

            if (viewModelDateTitleLd != null) {
                viewModelDateTitleLdGetValue = viewModelDateTitleLd.getValue();
            }
        }

        if ((dirtyFlags & 7) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelDateTitleLdGetValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is only ever registered with the date-title LiveData, which is what
            // makes this cast hold.
            return onChangeViewModelDateTitleLd((androidx.lifecycle.LiveData<String>) variable, fieldId);
        }

        return false;
    }

    private boolean onChangeViewModelDateTitleLd(@Nullable final androidx.lifecycle.LiveData<String> viewModelDateTitleLd, final int fieldId) {

        // Notifications with a field id other than 0 are ignored and request no rebind.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        return true;
    }
}
