/*
 * Abstract base for the bulk-download dialog binding. It keeps the button, progress label and
 * progress bar found in the inflated layout, together with the view model they display. The
 * concrete class implements setViewModel and turns the model's LiveData into view state. Callers
 * obtain an instance through inflate and then call setViewModel.
 */
package app.normemex.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.bulk.AudioCollectionBulkDownloadViewModel;

public abstract class BulkDownloadBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final Button button;
    public final TextView label;
    public final ProgressBar progressBar;
    /**
     * Holds the last model passed to setViewModel and is null until then. While it is null, the
     * texts bind to null and the progress bar to 0.
     */
    public AudioCollectionBulkDownloadViewModel viewModel;

    public BulkDownloadBinding(Object obj, View view, int i, Button button2, ProgressBar progressBar2, TextView textView) {
        // The int passed up is the number of LiveData slots that the concrete class registers
        // through updateLiveDataRegistration.
        super(obj, view, i);
        this.button = button2;
        this.progressBar = progressBar2;
        this.label = textView;
    }

    public abstract void setViewModel(AudioCollectionBulkDownloadViewModel audioCollectionBulkDownloadViewModel);

    // Static factories for R.layout.dialog_audio_collection_bulk_download, as its callers use them.
    public static BulkDownloadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.dialog_audio_collection_bulk_download, root, attachToRoot, null);
    }
}
