/*
 * Drives a progress bar and a progress label from a lesson-group download view model. setViewModel
 * stores the model and marks everything dirty. executeBindings then reads the model's totalCount,
 * completedCount and progressText LiveData and registers an observer on each in observable slots 0
 * to 2. When one of those values changes, onFieldChange sets only that value's dirty bit, so the
 * next rebind updates only the dependent view: the bar's max, the bar's progress, or the label.
 * The lock on this object guards the dirty bits between the setters, the change callbacks and the
 * rebind.
 */
package app.binding.download;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.studysapurienglish.everyday.R;

public class LessonGroupDownloadBinding extends LessonGroupDownloadBindingBase {
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // download_stop_button has no binding tag, so it is found by id and placed in slot 3.
        viewsWithIds.put(R.id.download_stop_button, 3);
    }
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootLayout;

    public LessonGroupDownloadBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four view slots: 0 is the root frame, 1 is the progress text, 2 is the progress bar, and
        // 3 is the stop button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }
    private LessonGroupDownloadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 is the number of LiveData slots that executeBindings registers and that
        // onFieldChange switches on.
        super(bindingComponent, root, 3
            , (jp.prideno.ecp.android.shared.ecp.view.button.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.progressText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and every update mask in executeBindings
                // includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateLiveDataRegistration. Returning true tells
        // ViewDataBinding to schedule a rebind, while an unknown slot or a non-zero fieldId is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalCount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelProgressText((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelCompletedCount((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalCount(androidx.lifecycle.MutableLiveData ViewModelTotalCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(LiveData ViewModelProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompletedCount(androidx.lifecycle.MutableLiveData ViewModelCompletedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.LessonGroupDownloadViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Every update mask includes 0x8, so a new view model makes all three values be reread
            // and re-registered.
            mDirtyFlags |= 0x8L;
        }
        // A property-change notification is sent for this variable's id so that observers of the
        // binding learn the model was replaced.
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTotalCountInt0 = 0;
        java.lang.String progressTextValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCompletedCountInt0 = 0;
        LiveData ViewModelTotalCount = null;
        LiveData ViewModelCompletedCount = null;
        jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.lessonGroup.LessonGroupDownloadViewModel viewModel = this.viewModel;
        LiveData<String> ViewModelProgressText = null;

        // 0x1f is the union of all five bits. Each inner block tests its own value bit together
        // with 0x8 (view model) and 0x10 (invalidate all). For example, a totalCount change sets
        // only 0x1, so only the 0x19 block runs and only setMax is called.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalCount
                        ViewModelTotalCount = viewModel.totalCount;
                    }
                    // The registration is updated even when the LiveData is null. Replacing or
                    // clearing the view model therefore moves slot 0's observer away from the
                    // previous totalCount.
                    updateLiveDataRegistration(0, ViewModelTotalCount);

                    // safeUnbox turns a null LiveData or a null value into 0, so the bar's max is
                    // 0 until a count is posted.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTotalCountInt0 = ViewDataBinding.safeUnbox(ViewModelTotalCount != null ? (Integer) ViewModelTotalCount.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressText
                        ViewModelProgressText = viewModel.progressText;
                    }
                    updateLiveDataRegistration(1, ViewModelProgressText);

                    // If the model or its value is null, progressTextValue stays null and the
                    // label is set to null text.
                    if (ViewModelProgressText != null) {
                        progressTextValue = ViewModelProgressText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.completedCount
                        ViewModelCompletedCount = viewModel.completedCount;
                    }
                    updateLiveDataRegistration(2, ViewModelCompletedCount);

                    // completedCount also falls back to 0 when the LiveData or its value is
                    // missing.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCompletedCountInt0 = ViewDataBinding.safeUnbox(ViewModelCompletedCount != null ? (Integer) ViewModelCompletedCount.getValue() : null);
            }
        }
        // The max is applied before the progress. ProgressBar clamps progress to its current max,
        // so on a full rebind this order keeps a new progress value from being cut down to the old
        // max.
        if ((dirtyFlags & 0x19L) != 0) {
            this.progressBar.setMax(androidxDatabindingViewDataBindingSafeUnboxViewModelTotalCountInt0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.progressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelCompletedCountInt0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, progressTextValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalCount
        flag 1 (0x2L): viewModel.progressText
        flag 2 (0x4L): viewModel.completedCount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
