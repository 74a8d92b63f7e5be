// Stands in for androidx data-binding runtime: NumberPickerBindingAdapter (value and its two-way
// listener).
package androidx.databinding.adapters;

import android.widget.NumberPicker;

import androidx.databinding.InverseBindingListener;

public class NumberPickerBindingAdapter {
    public static void setValue(NumberPicker view, int value) {
        if (view.getValue() != value) {
            view.setValue(value);
        }
    }

    /** Calls listener, then tells the binding that "value" changed. */
    public static void setListeners(NumberPicker view, final NumberPicker.OnValueChangeListener listener,
            final InverseBindingListener valueAttrChanged) {
        if (valueAttrChanged == null) {
            view.setOnValueChangedListener(listener);
            return;
        }
        view.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) {
                listener.onValueChange(picker, oldVal, newVal);
            }
            valueAttrChanged.onChange();
        });
    }
}
