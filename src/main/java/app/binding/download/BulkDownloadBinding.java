/*
 * Binds the bulk download dialog layout to a BulkDownloadViewModel, with two LiveData counts from
 * the view model driving a progress bar's max and progress and a "downloaded/total" text. Setting
 * the view model, or an update from either LiveData, sets a bit in dirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object's lock and writes
 * only the views the set bits affect. The LiveData observers are registered inside
 * executeBindings, so the counts are followed only from the first bind pass on.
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
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.bulk.BulkDownloadViewModel;
import jp.studysapurienglish.everyday.R;

public class BulkDownloadBinding extends BulkDownloadBindingBase {
    /**
     * Maps view ids to slots in the array that mapBindings fills; only the stop button is found by
     * id, at slot 3, while slots 1 and 2 come from the views' binding tags.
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

    public BulkDownloadBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Asks mapBindings for four slots: 0 the root layout, 1 the count text, 2 the progress
        // bar, 3 the stop button.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
    }

    private BulkDownloadBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 2 is the count of observed fields, matching local ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(dataBindingComponent, view, 2, (Button) bindings[3], (ProgressBar) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.rootLayout.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.progressText.setTag((Object) null);
        // Lets a later lookup by the root view return this binding instead of building another.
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
        // Local id 0 is the LiveData registered first in executeBindings and 1 the one registered
        // second; any other id is ignored.
        if (localFieldId == 0) {
            return onChangeViewModelDownloadedCount((LiveData) obj, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelTotalCount((LiveData) obj, fieldId);
    }

    private boolean onChangeViewModelDownloadedCount(LiveData<Integer> liveData, int i) {
        // Field id 0 means the observed object changed as a whole, which is what a LiveData update
        // reports; other ids leave the flags alone and return false.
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
    public void setViewModel(BulkDownloadViewModel bulkDownloadViewModel) {
        this.viewModel = bulkDownloadViewModel;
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
            // Reading and zeroing the flags in one locked step means a change that lands while the
            // views are being written sets its bit again and gets its own later pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BulkDownloadViewModel bulkDownloadViewModel = this.viewModel;
        int max = 0;
        int progress;
        Integer total = null;
        String text = null;
        // 15 is any of the four bits; with none set, no LiveData is read or registered.
        if ((dirty & 15) != 0) {
            LiveData<Integer> downloadedLiveData;
            LiveData<Integer> totalLiveData;
            if (bulkDownloadViewModel != null) {
                downloadedLiveData = bulkDownloadViewModel.getCountLiveData();
                totalLiveData = bulkDownloadViewModel.getProgressLiveData();
            } else {
                totalLiveData = null;
                downloadedLiveData = null;
            }
            // Re-registers under ids 0 and 1 on every pass, so replacing the view model, or
            // setting it to null, moves or drops the observers with it.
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
            // 13 covers the downloaded bit, the view model bit and the invalidate-all bit;
            // safeUnbox turns a null count into 0.
            progress = (dirty & 13) != 0 ? ViewDataBinding.safeUnbox(downloaded) : 0;
            // No count shows until the work reports its progress.
            text = total == null ? null : ViewDataBinding.safeUnbox(downloaded) + "/" + total;
            // 14 covers the total bit, the view model bit and the invalidate-all bit; a null total
            // gives a max of 0.
            if ((dirty & 14) != 0) {
                max = ViewDataBinding.safeUnbox(total);
            }
        } else {
            progress = 0;
        }
        // Max is written before progress because ProgressBar clamps progress to its current max.
        // Example: if only the total changed, dirty is 2, so 2 & 14 sets the max, 2 & 13 is 0 and
        // progress is left alone, and 2 & 15 still rewrites the text.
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
