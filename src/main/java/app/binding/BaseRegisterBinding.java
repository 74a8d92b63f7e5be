/*
 * Abstract data-binding holder for a register screen. It keeps an icon, two buttons and an
 * included progress-bar binding, and subclasses such as RegisterBinding fill them in.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import app.ui.databinding.ProgressBarBinding;

public abstract class BaseRegisterBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView iconView;
    public final Button primaryButton;
    public final ProgressBarBinding contentBinding;
    public final Button secondaryButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only the icon, the two buttons and the included binding are stored in fields. The other
     * views passed in are accepted but not kept by this class.
     */
    public BaseRegisterBinding(Object obj, View view, int i, View view2, View view3, ImageView iconView, Button button, ProgressBarBinding contentBinding, Button secondaryButton, TextView textView, FrameLayout frameLayout, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.iconView = iconView;
        this.primaryButton = button;
        this.contentBinding = contentBinding;
        this.secondaryButton = secondaryButton;
    }
}
