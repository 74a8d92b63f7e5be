/*
 * Keeps the bulk-download dialog in step with its view model. Six LiveData values are observed:
 * title, downloaded count, total count, percent, button text and caption. Each change sets one bit
 * in dirtyFlags, and executeBindings takes and clears the flags and refreshes only the views whose
 * mask overlaps them. Bits 1 to 32 are the six slots in that order, 64 means a new view model and
 * 128 means invalidate all. Both 64 and 128 are in every mask, so either one refreshes every view.
 */
package app.normemex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.download.bulk.AudioCollectionBulkDownloadViewModel;
import jp.studysapurienglish.everyday.R;

public class BulkDownloadBindingImpl extends BulkDownloadBinding {
    /**
     * Starts at -1, with every bit set, so nothing counts as clean before the constructor's
     * invalidateAll narrows the flags to 128.
     */
    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;
    public final TextView titleText;
    public final TextView statusText;

    public BulkDownloadBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects six views by their binding tags: index 0 is the root FrameLayout, 1
        // the title, 2 the progress label, 3 the progress bar, 4 the status text and 5 the button.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null));
    }

    private BulkDownloadBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 6, (Button) bindings[5], (ProgressBar) bindings[3], (TextView) bindings[2]);
        // Each bound view's tag is cleared once the view is mapped, because the tag was only
        // needed to locate it.
        this.button.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.titleText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[4];
        this.statusText = textView2;
        textView2.setTag(null);
        this.progressBar.setTag(null);
        this.label.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so a later lookup from that
        // view returns this same instance.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first bind. With no view model set yet, the texts bind to null and the
        // progress bar to 0.
        invalidateAll();
    }

    @Override
    public void setViewModel(AudioCollectionBulkDownloadViewModel audioCollectionBulkDownloadViewModel) {
        this.viewModel = audioCollectionBulkDownloadViewModel;
        synchronized (this) {
            // Bit 64 is in every mask, so the next bind re-registers all six LiveData slots
            // against the new model, which replaces the observers on the old one.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(27);
        // This only schedules a rebind; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        // The flags are read and zeroed under the lock. A change that arrives during this bind
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AudioCollectionBulkDownloadViewModel audioCollectionBulkDownloadViewModel = this.viewModel;
        int progress = 0;
        String title = null;
        String progressText = null;
        String buttonText = null;
        String status = null;
        // 255 covers all eight bits, and each inner mask combines one LiveData bit with 64 and
        // 128. For example, if only the total count changes, flags is 4, so only the 198 block
        // runs and only the progress label is redrawn.
        if ((255 & flags) != 0) {
            if ((193 & flags) != 0) {
                LiveData<String> liveData = audioCollectionBulkDownloadViewModel != null ? audioCollectionBulkDownloadViewModel.getTitle() : null;
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    title = liveData.getValue();
                }
            }
            if ((198 & flags) != 0) {
                LiveData<Integer> liveData2 = audioCollectionBulkDownloadViewModel != null ? audioCollectionBulkDownloadViewModel.getDownloadedCount() : null;
                LiveData<Integer> liveData3 = audioCollectionBulkDownloadViewModel != null ? audioCollectionBulkDownloadViewModel.getTotalCount() : null;
                updateLiveDataRegistration(1, liveData2);
                updateLiveDataRegistration(2, liveData3);
                // With no view model, or before the first progress report, the label stays empty.
                Integer downloaded = liveData2 != null ? liveData2.getValue() : null;
                Integer total = liveData3 != null ? liveData3.getValue() : null;
                progressText = downloaded == null || total == null ? null : this.label.getResources().getString(R.string.audio_collection_bulk_download__progress, new Object[]{downloaded, total});
            }
            if ((200 & flags) != 0) {
                LiveData<Integer> liveData4 = audioCollectionBulkDownloadViewModel != null ? audioCollectionBulkDownloadViewModel.getPercent() : null;
                updateLiveDataRegistration(3, liveData4);
                // safeUnbox turns a missing percent into 0, so the bar empties instead of failing
                // on a null Integer.
                progress = ViewDataBinding.safeUnbox(liveData4 != null ? liveData4.getValue() : null);
            }
            if ((208 & flags) != 0) {
                LiveData<String> liveData5 = audioCollectionBulkDownloadViewModel != null ? audioCollectionBulkDownloadViewModel.getButtonText() : null;
                updateLiveDataRegistration(4, liveData5);
                if (liveData5 != null) {
                    buttonText = liveData5.getValue();
                }
            }
            if ((224 & flags) != 0) {
                LiveData<String> liveData6 = audioCollectionBulkDownloadViewModel != null ? audioCollectionBulkDownloadViewModel.getCaption() : null;
                updateLiveDataRegistration(5, liveData6);
                if (liveData6 != null) {
                    status = liveData6.getValue();
                }
            }
        }
        // A view is written only when its mask fired, so views whose sources did not change keep
        // their current state.
        if ((flags & 208) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonText);
        }
        if ((flags & 193) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((flags & 224) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, status);
        }
        if ((flags & 200) != 0) {
            this.progressBar.setProgress(progress);
        }
        if ((flags & 198) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, progressText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit is set, which is the span between a change and the
            // next executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 128 rather than OR-ing it in, since 128 is in every mask and already
            // forces a full refresh.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            case 3: {
                androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
            case 4: {
                androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            }
            case 5: {
                androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            }
            default:
                // No slot above 5 is ever registered, so such ids report no change.
                return false;
        }
    }
}
