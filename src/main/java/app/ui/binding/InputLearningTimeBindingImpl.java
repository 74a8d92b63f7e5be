/*
 * Two-way binds the dialog's hour and minute NumberPickers to the model's hours and minutes
 * LiveData. Setting the model or a LiveData change ORs a bit into mDirtyFlags: 0x1 hours changed,
 * 0x2 minutes changed, 0x4 model set, 0x8 full invalidation. executeBindings copies and clears the
 * bits under the lock and sets only the picker whose bits are present. Listeners attached on full
 * invalidation write each picked number back into the matching LiveData, whose change returns
 * through onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.selverix.ui.drataVia.input.inputLearningTime.InputLearningTimeViewModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;

public class InputLearningTimeBindingImpl extends InputLearningTimeBinding  {

    /**
     * Gives the seven views without a binding expression slots 3 to 9. Slots 0 to 2 hold the root
     * and the two pickers, whose tags are cleared below, for 10 slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_text_view, 3);
        sViewsWithIds.put(R.id.border_view, 4);
        sViewsWithIds.put(R.id.time_picker_container, 5);
        sViewsWithIds.put(R.id.hour_unit_text_view, 6);
        sViewsWithIds.put(R.id.minute_unit_text_view, 7);
        sViewsWithIds.put(R.id.cancel_button, 8);
        sViewsWithIds.put(R.id.set_button, 9);
    }

    public InputLearningTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private InputLearningTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the hours and minutes registrations, ids 0 and 1.
        super(bindingComponent, root, 2
                , (View) bindings[4]
                , (Button) bindings[8]
                , (TextView) bindings[6]
                , (NumberPicker) bindings[1]
                , (TextView) bindings[7]
                , (NumberPicker) bindings[2]
                , (Button) bindings[9]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[3]);
        this.hourPicker.setTag(null);
        this.minutePicker.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 0x8 so the first pass both sets the pickers and attaches their
        // listeners. The listener fields are initialized before this body runs.
        invalidateAll();
    }
    @Override
    public void setModel(InputLearningTimeViewModel model) {
        this.model = model;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe but not in 0x8. A new model therefore refreshes
            // both pickers and their registrations while leaving the attached listeners in place.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer modelHours = null;
        Integer modelMinutes = null;
        LiveData<Integer> modelHours1 = null;
        LiveData<Integer> modelMinutes1 = null;
        InputLearningTimeViewModel model = this.model;

        if ((dirtyFlags & 0xfL) != 0) {



            // 0xd is 0x8|0x4|0x1. Example: after the hour listener writes hours, the flags are
            // 0x1. Since 0x1 & 0xd is 1, hours is re-read; since 0x1 & 0xe is 0, the minute picker
            // is not touched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.hours
                        modelHours1 = model.hours;
                    }
                // A null model registers null under id 0, so an earlier hours LiveData no longer
                // drives this binding.
                updateLiveDataRegistration(0, modelHours1);


                    if (modelHours1 != null) {
                        // read model.hours.getValue()
                        modelHours = modelHours1.getValue();
                    }
            }
            // 0xe is 0x8|0x4|0x2, the minutes path, built the same way as the hours path.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.minutes
                        modelMinutes1 = model.minutes;
                    }
                updateLiveDataRegistration(1, modelMinutes1);


                    if (modelMinutes1 != null) {
                        // read model.minutes.getValue()
                        modelMinutes = modelMinutes1.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // safeUnbox turns a null hours value, or a missing model, into 0, so the picker is
            // given 0.
            androidx.databinding.adapters.NumberPickerBindingAdapter.setValue(this.hourPicker, ViewDataBinding.safeUnbox(modelHours));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only bit 0x8 reaches here, so listeners are attached once per full invalidation. The
            // null argument adds no value-change callback beyond the inverse listener.
            androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.hourPicker, null, hourPickerValueAttrChanged);
            androidx.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.minutePicker, null, minutePickerValueAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.NumberPickerBindingAdapter.setValue(this.minutePicker, ViewDataBinding.safeUnbox(modelMinutes));
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the registrations: 0 is hours and 1 is minutes. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHours((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeModelMinutes((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1; true lets the caller schedule the rebind that refreshes the
     * hour picker.
     */
    private boolean onChangeModelHours(androidx.lifecycle.MutableLiveData<Integer> ModelHours, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x2, which the next pass sends to the minute picker alone.
     */
    private boolean onChangeModelMinutes(androidx.lifecycle.MutableLiveData<Integer> ModelMinutes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // writes the picked hour back into the view model
    public androidx.databinding.InverseBindingListener hourPickerValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the picker's current value into hours; with no model or no LiveData the value
            // is not stored. setValue sets bit 0x1 through the registration, so the next pass sets
            // the picker to the number it already shows.
            int d = hourPicker.getValue();
            InputLearningTimeViewModel model = InputLearningTimeBindingImpl.this.model;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<Integer> ModelHours = model.hours;
                if (ModelHours != null) {
                    ModelHours.setValue(d);
                }
            }
        }
    };
    // writes the picked minute back into the view model
    public androidx.databinding.InverseBindingListener minutePickerValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Works like the hour listener, writing minutes and so setting bit 0x2.
            int d = minutePicker.getValue();
            InputLearningTimeViewModel model = InputLearningTimeBindingImpl.this.model;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<Integer> ModelMinutes = model.minutes;
                if (ModelMinutes != null) {
                    ModelMinutes.setValue(d);
                }
            }
        }
    };
    /**
     * Root taken from slot 0 of the bindings array.
     */
    public final FrameLayout rootLayout;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
