/*
 * Abstract binding base for an input layout with two buttons and an edit text. It keeps those
 * three views plus a DrataViaInputViewModel reference that subclasses supply through setViewModel.
 * The bottom border, date label and buttons container passed to the constructor are not stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputViewModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;

public abstract class DrataViaButtonsBaseBinding extends ViewDataBinding {

    public DrataViaInputViewModel viewModel;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final android.widget.EditText inputText;

    /**
     * Only primaryButton, secondaryButton and inputText are stored, yet callers must pass non-null
     * views for all six view parameters.
     */
    public DrataViaButtonsBaseBinding(final Object component, final View root, final int localFieldCount, @NonNull final View bottomBorder, @NonNull final Button primaryButton, @NonNull final Button secondaryButton, @NonNull final android.widget.EditText inputText, @NonNull final android.widget.TextView dateLabelText, @NonNull final android.widget.LinearLayout buttonsContainer) {
        super(component, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.inputText = inputText;
    }

    public abstract void setViewModel(@Nullable final DrataViaInputViewModel viewModel);
}
