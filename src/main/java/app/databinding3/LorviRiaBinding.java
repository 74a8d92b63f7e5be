/*
 * Base binding for the dialog_premium_appeal layout, exposing the close and next buttons and
 * lorviRiaImageView for callers to wire up directly. bind attaches the binding to an already
 * inflated view, and the subclass supplies setViewModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.payment.ui.lorviRiaDialog.LorviRiaViewModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class LorviRiaBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Button closeButton;
    public final Button nextButton;
    public final ImageView lorviRiaImageView;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setViewModel(LorviRiaViewModel lorviRiaViewModel);

    /**
     * The ConstraintLayout argument is not stored. button becomes closeButton and button2 becomes
     * nextButton, which the subclass fills from slots 4 and 3.
     */
    public LorviRiaBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, Button button, Button button2, ImageView imageView) {
        super(obj, view, i);
        this.closeButton = button;
        this.nextButton = button2;
        this.lorviRiaImageView = imageView;
    }

    // Static factories for R.layout.dialog_premium_appeal, as its callers use them.
    public static LorviRiaBinding bind(android.view.View view) {
        return (LorviRiaBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.dialog_premium_appeal);
    }
}
