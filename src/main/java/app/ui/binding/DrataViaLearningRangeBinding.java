/*
 * Two-way binds the learning-range edit text to the view model's session-name LiveData.
 * setViewModel and LiveData change callbacks set bits in dirtyFlags. executeBindings pushes the
 * current string into the edit text and, on a full invalidation, installs inputTextListener as the
 * text watcher. When the user types, that listener reads the text and writes it into the same
 * MutableLiveData, which then notifies this binding again through local field 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputViewModel;
import jp.studysapurienglish.everyday.R;

public class DrataViaLearningRangeBinding extends ViewStudyReportInputLearningRangeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();

        // The label, sub text and bottom border get fixed slots 2 to 4; slot 0 is the root layout
        // and slot 1 the edit text, both found through binding tags.
        sViewsWithIds.put(R.id.study_report_input_learning_range_label_text, 2);
        sViewsWithIds.put(R.id.study_report_input_learning_range_sub_text, 3);
        sViewsWithIds.put(R.id.bottom_border, 4);
    }

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * Bit value 1 means the session-name LiveData changed, 2 means the view model was replaced,
     * and 4 means a full invalidation. The initial -1 marks everything pending until invalidateAll
     * sets 4.
     */
    public long dirtyFlags = -1;

    public DrataViaLearningRangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DrataViaLearningRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments follow the base order: bottom border (slot 4), edit text (slot 1), label (slot
        // 2) and sub text (slot 3).
        super(bindingComponent, root, 1, (View) bindings[4], (EditText) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);

        this.rootLayout = (android.widget.RelativeLayout) bindings[0];

        this.rootLayout.setTag(null);

        this.inputText.setTag(null);

        setRootTag(root);

        // Setting bit value 4 makes the first executeBindings both fill the text and attach the
        // text watcher.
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
            // Sets bit value 2 rather than a full invalidation, so the next executeBindings
            // refreshes the text but does not attach the watcher again.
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

        String viewModelSessionNameLdGetValue = null;

        InverseBindingListener androidViewTextViewTextAttrChanged = null;

        androidx.lifecycle.LiveData<String> viewModelSessionNameLd;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        viewModel = this.viewModel;

        // Mask 7 covers all three bits. The LiveData is fetched and registered again as local
        // field 0 on each pass, so replacing the view model moves the observation to the new
        // LiveData. With a null model, the registration is cleared and the text becomes null.
        if ((dirtyFlags & 7) != 0L) {

            if (viewModel != null) {
                viewModelSessionNameLd = viewModel.getSessionNameLd();
            }
            else {
                viewModelSessionNameLd = null;
            }

            updateLiveDataRegistration(0, viewModelSessionNameLd);

            if (viewModelSessionNameLd != null) {
                viewModelSessionNameLdGetValue = viewModelSessionNameLd.getValue();
            }
        }

        // Only a full invalidation attaches the watcher. Example: after setViewModel, dirtyFlags
        // is 2, so 2 & 7 refreshes the text but 2 & 4 is 0 and the existing watcher stays.
        if ((dirtyFlags & 4) != 0L) {
            androidViewTextViewTextAttrChanged = inputTextListener;
        }

        if ((dirtyFlags & 7) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, viewModelSessionNameLdGetValue);
        }

        if ((dirtyFlags & 4) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, androidViewTextViewTextAttrChanged);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is only ever registered with the session-name LiveData in
            // executeBindings, which is what makes this cast hold.
            return onChangeViewModelSessionNameLd((MutableLiveData<String>) variable, fieldId);
        }

        return false;
    }

    private boolean onChangeViewModelSessionNameLd(@Nullable final MutableLiveData<String> viewModelSessionNameLd, final int fieldId) {

        // Notifications with a field id other than 0 are ignored and request no rebind.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        return true;
    }

    // Writes the edited text back to the view model (two-way binding)
    public InverseBindingListener inputTextListener = new InverseBindingListener() {

        @Override
        public void onChange() {

            // The view model is read when the text changes, not when the listener is created, so a
            // later setViewModel takes effect without replacing the listener.
            final String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);

            final DrataViaInputViewModel data = viewModel;

            if (data != null) {

                final MutableLiveData<String> sessionNameLd = data.getSessionNameLd();

                if (sessionNameLd != null) {

                    // The new value reaches onChangeViewModelSessionNameLd through the
                    // registration, which sets bit value 1 and leads to a rebind that sets the
                    // same text back on the edit text.
                    sessionNameLd.setValue(newValue);
                }
            }
        }
    };
}
