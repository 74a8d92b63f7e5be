/*
 * Declares the views of the track download dialog (a stop button, a progress bar and a progress
 * text) and the AudioTracksDownloadViewModel that the subclass reads progress from.
 */
package app.normemex.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.track.AudioTracksDownloadViewModel;

public abstract class DownloadBaseBinding extends ViewDataBinding {

    public static final int INCLUDE_ID = 0;

    /**
     * Assigning this field directly schedules no rebind; setViewModel in the subclass also sets a
     * dirty bit.
     */
    public AudioTracksDownloadViewModel viewModel;

    public final Button stopButton;

    public final ProgressBar progressBar;

    public final TextView progressText;

    /**
     * The downloadStopButton argument is stored as stopButton.
     */
    public DownloadBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button downloadStopButton, ProgressBar progressBar, TextView progressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stopButton = downloadStopButton;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    public abstract void setViewModel(AudioTracksDownloadViewModel viewModel);
}
