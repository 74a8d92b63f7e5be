/*
 * Abstract binding base for the learning time dialog. It exposes the hour and minute
 * NumberPickers, the cancel and set buttons and the InputLearningTimeViewModel. The constructor
 * stores the two pickers and the two buttons as fields. The static inflate factory inflates
 * dialog_input_learning_time and returns its binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.selverix.ui.drataVia.input.inputLearningTime.InputLearningTimeViewModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class InputLearningTimeBinding extends ViewDataBinding {

    public final Button cancelButton;

    public final NumberPicker hourPicker;

    public final NumberPicker minutePicker;

    public final Button setButton;

    public InputLearningTimeViewModel model;

    public InputLearningTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View borderView
        , Button cancelButton
        , TextView hourUnitTextView
        , NumberPicker hourPicker
        , TextView minuteUnitTextView
        , NumberPicker minutePicker
        , Button setButton
        , RelativeLayout timePickerContainer
        , TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.setButton = setButton;
    }

    public abstract void setModel(InputLearningTimeViewModel model);

    public static final int NO_INDEX = 0;

    // Static factories for R.layout.dialog_input_learning_time, as its callers use them.
    public static InputLearningTimeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A null binding component is passed, and inflateInternal's generic return needs no cast.
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.dialog_input_learning_time, root, attachToRoot, null);
    }
}
