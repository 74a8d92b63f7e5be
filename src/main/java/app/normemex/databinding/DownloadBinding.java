/*
 * Drives the download progress dialog from AudioTracksDownloadViewModel.getProgress.
 * executeBindings registers that LiveData in local slot 0, reads its Integer value and writes it
 * to the progress bar and, as a formatted string, to the progress text. A pass runs when any of
 * three dirty bits is set: 0x1 when the observed LiveData changes, 0x2 from setViewModel and 0x4
 * from invalidateAll. LiveData updates reach the binding only once a lifecycle owner is set on it.
 */
package app.normemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.track.AudioTracksDownloadViewModel;
import jp.studysapurienglish.everyday.R;

public class DownloadBinding extends DownloadBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the stop button is found by id; slots 1 and 2 come from binding tags.
        sViewsWithIds.put(R.id.download_stop_button, 3);
    }

    public final FrameLayout rootLayout;

    public long dirtyFlags = -1;

    public DownloadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DownloadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single slot that the progress LiveData
        // registration uses.
        super(
            bindingComponent, root, 1,
            (Button) bindings[3],
            (ProgressBar) bindings[2],
            (TextView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.progressText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(AudioTracksDownloadViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AudioTracksDownloadViewModel viewModel = this.viewModel;

        int progressValue = 0;
        Integer progress = null;
        String progressTextViewResourcesGetStringAudioCollectionDownloadProgressProgressTextViewStringDownloadProgress = null;
        // Any of the three bits triggers a full recompute. The LiveData is re-registered on each
        // pass, which moves observation to a new view model's LiveData, or drops it when the view
        // model is null.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelProgress = null;
            if (viewModel != null) {
                viewModelProgress = viewModel.getProgress();
            }
            // observe the progress LiveData as local field 0
            updateLiveDataRegistration(0, viewModelProgress);
            if (viewModelProgress != null) {
                progress = (Integer) viewModelProgress.getValue();
            }

            // Example: a value of 40 sets the bar to 40 and formats the progress string with 40. A
            // null value gives 0 for the bar, while getString still receives the null Integer.
            progressValue = ViewDataBinding.safeUnbox(progress);
            progressTextViewResourcesGetStringAudioCollectionDownloadProgressProgressTextViewStringDownloadProgress
                = progressText.getResources()
                .getString(
                    R.string.audio_collection_download__progress,
                    progress);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setProgress(progressValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, progressTextViewResourcesGetStringAudioCollectionDownloadProgressProgressTextViewStringDownloadProgress);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; a true return asks the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData viewModelProgress, int fieldId) {
        // Field id 0 means the LiveData value itself changed; bit 0x1 makes the next
        // executeBindings read it again.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Inflates dialog_audio_tracks_download with no binding component.
     */
    public static DownloadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.studysapurienglish.everyday.R.layout.dialog_audio_tracks_download, root, attachToRoot, null);
    }
}
