/*
 * Holds the views of the push alert layout for a data-binding subclass: the constructor hands the
 * binding component, root and local field count to ViewDataBinding and keeps the alert layout,
 * notice text and OK button as public final fields.
 */
package app.push.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class PushAlertBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final RelativeLayout alertLayout;
    public final TextView noticeText;
    public final Button okButton;

    static {
        NO_FLAGS = 0;
    }

    // The title view is passed in but not kept as a field.
    public PushAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout alertLayout, TextView noticeText, Button okButton, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertLayout = alertLayout;
        this.noticeText = noticeText;
        this.okButton = okButton;
    }
}
