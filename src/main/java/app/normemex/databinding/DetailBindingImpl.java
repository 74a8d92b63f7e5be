/*
 * Fills the detail dialog's title, description and lesson-count texts from three LiveData values
 * of its view model, redrawing only what changed. A LiveData change sets one bit in dirtyFlags: 1
 * for the track count, 2 for the title and 4 for the description. Bit 8 marks a new view model and
 * bit 16 invalidates all, and both of these sit in every mask.
 */
package app.normemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.detail.AudioCollectionDetailViewModel;
import jp.studysapurienglish.everyday.R;

public class DetailBindingImpl extends DetailBinding {
    /**
     * Lists views that carry an id but no bound expression. mapBindings places them at indices 4,
     * 5 and 6, after the bound views at 0 to 3.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.close_image_button, 4);
        viewsWithIds.put(R.id.icon_image_view, 5);
        viewsWithIds.put(R.id.close_button, 6);
    }

    public DetailBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // There are seven slots: 0 is the root, 1 the title, 2 the lesson count, 3 the subtitle,
        // and 4 to 6 the id-only views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewsWithIds));
    }

    private DetailBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 3 is the number of LiveData slots that executeBindings registers.
        super(dataBindingComponent, view, 3, (TextView) bindings[2], (Button) bindings[6], (ImageButton) bindings[4], (TextView) bindings[3], (ImageView) bindings[5], (TextView) bindings[1]);
        // Only the views with expressions and the root carried binding tags that need clearing;
        // the id-only views are found by id instead.
        this.lessonCountText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(AudioCollectionDetailViewModel audioCollectionDetailViewModel) {
        this.viewModel = audioCollectionDetailViewModel;
        synchronized (this) {
            // Bit 8 belongs to every mask, so the next bind reads and re-registers all three
            // LiveData values against the new model.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Taking and clearing the flags under the lock keeps any change that lands mid-bind for
        // the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = null;
        AudioCollectionDetailViewModel audioCollectionDetailViewModel = this.viewModel;
        String description = null;
        String lessonCount = null;
        // 31 is the union of all five bits. The masks are 25 for the lesson count, 26 for the
        // title and 28 for the description, and each also holds 8 and 16. For example, a title
        // change gives flags 2, so only the 26 block runs.
        if ((flags & 31) != 0) {
            if ((flags & 25) != 0) {
                LiveData<Integer> liveData = audioCollectionDetailViewModel != null ? audioCollectionDetailViewModel.getTrackCount() : null;
                updateLiveDataRegistration(0, liveData);
                // The track count is formatted into the resource string as is, including when the
                // LiveData or its value is null.
                lessonCount = this.lessonCountText.getResources().getString(R.string.audio_collection__lesson_count, new Object[]{liveData != null ? liveData.getValue() : null});
            }
            if ((flags & 26) != 0) {
                LiveData<String> liveData2 = audioCollectionDetailViewModel != null ? audioCollectionDetailViewModel.getTitle() : null;
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    title = liveData2.getValue();
                }
            }
            if ((flags & 28) != 0) {
                LiveData<String> liveData3 = audioCollectionDetailViewModel != null ? audioCollectionDetailViewModel.getDescription() : null;
                updateLiveDataRegistration(2, liveData3);
                if (liveData3 != null) {
                    description = liveData3.getValue();
                }
            }
        }
        if ((flags & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonCountText, lessonCount);
        }
        if ((flags & 28) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, description);
        }
        if ((flags & 26) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough, because it is in every mask.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        androidx.lifecycle.MutableLiveData observed = (androidx.lifecycle.MutableLiveData) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
