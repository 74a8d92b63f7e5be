/*
 * Binds the download dialog layout to a DownloadViewModel, with two LiveData counts setting a
 * progress bar's max and progress and a "downloaded/total" text. A new view model, or an update
 * from either LiveData, sets a dirty bit and requests a rebind. executeBindings then snapshots and
 * clears the bits under the lock and writes only the affected views. Observers are attached during
 * executeBindings, so updates are tracked only after the first bind pass.
 */
package app.binding.download;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.DownloadViewModel;
import jp.studysapurienglish.everyday.R;

public class DownloadBinding extends DownloadBindingBase {
    /**
     * Only download_stop_button is looked up by id, into slot 3; the progress bar and count text
     * reach slots 2 and 1 through their binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // 1: downloaded count changed, 2: total count changed, 4: view model set, 8: everything invalidated
    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        viewIdMap.put(R.id.download_stop_button, 3);
    }

    public DownloadBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
    }

    private DownloadBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 2 observed fields, for the two LiveData held under local ids 0 and 1.
        super(dataBindingComponent, view, 2, (Button) bindings[3], (ProgressBar) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        // These views were found by their binding tags, which are cleared once the views are held
        // in fields.
        this.rootLayout.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.progressText.setTag((Object) null);
        // Tags the root so a later lookup by the view returns this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Id 0 and id 1 are the first and second LiveData registered in executeBindings; other ids
        // report no change.
        if (localFieldId == 0) {
            return onChangeViewModelDownloadedCount((LiveData) obj, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelTotalCount((LiveData) obj, fieldId);
    }

    private boolean onChangeViewModelDownloadedCount(LiveData<Integer> liveData, int i) {
        // Only field id 0, a whole-object change as LiveData reports it, marks the flag and asks
        // for a rebind.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalCount(LiveData<Integer> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DownloadViewModel downloadViewModel) {
        this.viewModel = downloadViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a change arriving mid-pass
            // sets its bit again for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DownloadViewModel downloadViewModel = this.viewModel;
        int max = 0;
        int progress;
        Integer total = null;
        String text = null;
        // 15 is any dirty bit; when none is set, the view model is not read.
        if ((dirty & 15) != 0) {
            LiveData<Integer> downloadedLiveData;
            LiveData<Integer> totalLiveData;
            if (downloadViewModel != null) {
                downloadedLiveData = downloadViewModel.getCountLiveData();
                totalLiveData = downloadViewModel.getProgressLiveData();
            } else {
                totalLiveData = null;
                downloadedLiveData = null;
            }
            // Runs on every pass, so a new or null view model moves or drops the registered
            // observers.
            updateLiveDataRegistration(0, downloadedLiveData);
            updateLiveDataRegistration(1, totalLiveData);
            Integer downloaded;
            if (downloadedLiveData != null) {
                downloaded = downloadedLiveData.getValue();
            } else {
                downloaded = null;
            }
            if (totalLiveData != null) {
                total = totalLiveData.getValue();
            }
            // 13 is the downloaded, view model and invalidate-all bits; a null count unboxes to 0.
            progress = (dirty & 13) != 0 ? ViewDataBinding.safeUnbox(downloaded) : 0;
            // Built on every pass through this branch; with counts 3 and 10 it reads 3/10.
            text = downloaded + "/" + total;
            // 14 is the total, view model and invalidate-all bits; a null total gives max 0.
            if ((dirty & 14) != 0) {
                max = ViewDataBinding.safeUnbox(total);
            }
        } else {
            progress = 0;
        }
        // Max goes first because ProgressBar clamps progress to its current max; for example,
        // raising max from 0 to 10 with progress 4 would otherwise clamp the 4 to 0.
        if ((dirty & 14) != 0) {
            this.progressBar.setMax(max);
        }
        if ((dirty & 13) != 0) {
            this.progressBar.setProgress(progress);
        }
        if ((dirty & 15) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, text);
        }
    }
}
