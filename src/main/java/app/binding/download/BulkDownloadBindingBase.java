/*
 * Holds the views and the view model for the bulk download dialog binding; the concrete binding
 * fills the three view fields through the constructor and writes the view model in its
 * setViewModel.
 */
package app.binding.download;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.bulk.BulkDownloadViewModel;

public abstract class BulkDownloadBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    /**
     * Set through setViewModel, which also marks the bindings dirty; assigning the field directly
     * refreshes no view.
     */
    public BulkDownloadViewModel viewModel;
    public final Button stopButton;
    public final ProgressBar progressBar;
    public final TextView progressText;

    public abstract void setViewModel(BulkDownloadViewModel viewModel);

    public BulkDownloadBindingBase(Object obj, View view, int i, Button button, ProgressBar progressBar, TextView textView) {
        super(obj, view, i);
        this.stopButton = button;
        this.progressBar = progressBar;
        this.progressText = textView;
    }

    // Static factories for R.layout.dialog_bulk_download, as its callers use them.
    public static BulkDownloadBindingBase bind(android.view.View view) {
        // Binds an already inflated view of the bulk download layout using the default binding
        // component and casts the result to this type.
        return (BulkDownloadBindingBase) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.dialog_bulk_download);
    }
}
