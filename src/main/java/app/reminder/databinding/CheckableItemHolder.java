/*
 * Holds direct references to the views of one checkable row (a Material check box, a divider, and
 * title and subtitle text), each set once in the constructor and final.
 */
package app.reminder.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckableItemHolder {
    public final MaterialCheckBox checkBox;
    public final View divider;
    public final TextView subtitleText;
    public final TextView titleText;

    public CheckableItemHolder(View view, MaterialCheckBox materialCheckBox, View view2, TextView textView, TextView textView2) {
        this.checkBox = materialCheckBox;
        this.divider = view2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
