package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Holds a check box, its label and a divider; the divider is kept as a plain View.
 */
public final class CheckBoxBinding2 {
    public final MaterialCheckBox checkBox;

    public final View divider;

    public final TextView textView;

    public CheckBoxBinding2(View view,MaterialCheckBox checkBox, View divider, TextView textView) {
        this.checkBox = checkBox;
        this.divider = divider;
        this.textView = textView;
    }
}
