/*
 * Abstract binding base for the learning-range input row. It keeps the edit text and a
 * DrataViaInputViewModel that subclasses supply through setViewModel, and does not store the
 * border, label or arrow views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.selverix.ui.drataVia.input.DrataViaInputViewModel;

public abstract class ViewStudyReportInputLearningRangeBinding extends ViewDataBinding {

    public DrataViaInputViewModel viewModel;

    @NonNull
    public final android.widget.EditText inputText;

    /**
     * The last parameter is typed TextView and named dateArrow; DrataViaLearningRangeBinding
     * passes its sub-text view in that position.
     */
    public ViewStudyReportInputLearningRangeBinding(final Object component, final View root, final int localFieldCount, @NonNull final View bottomBorder, @NonNull final android.widget.EditText inputText, @NonNull final android.widget.TextView dateLabelText, @NonNull final android.widget.TextView dateArrow) {
        super(component, root, localFieldCount);
        this.inputText = inputText;
    }

    public abstract void setViewModel(@Nullable final DrataViaInputViewModel viewModel);
}
