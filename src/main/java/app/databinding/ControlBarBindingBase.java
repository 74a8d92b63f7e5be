package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ControlBarBindingBase extends ViewDataBinding {
    public final ImageButton closeButton;
    public final ConstraintLayout controlLayout;
    public final TextView leftText;
    public final TextView rightText;
    public final TextView titleText;

    /**
     * Parameter order differs from field order. The first TextView is titleText, and textView2 and
     * textView3 become leftText and rightText. Swapping TextViews still compiles.
     */
    public ControlBarBindingBase(Object obj, View view, int localFieldCount, TextView textView, ImageButton imageButton, ConstraintLayout constraintLayout, TextView textView2, TextView textView3) {
        super(obj, view, localFieldCount);
        this.titleText = textView;
        this.closeButton = imageButton;
        this.controlLayout = constraintLayout;
        this.leftText = textView2;
        this.rightText = textView3;
    }
}
