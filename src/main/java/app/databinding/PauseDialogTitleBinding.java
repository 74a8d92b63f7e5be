/*
 * Binds a PauseDialogViewModel to the pause dialog: three Integer LiveData values drive the image
 * visibility and the texts of the two buttons. setModel and the LiveData observers only set bits
 * in mDirtyFlags and request a rebind. executeBindings later consumes the bits, re-reads the
 * matching LiveData and updates only those views. There are no included layouts, so there are no
 * child bindings to forward calls to.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.pause.PauseDialogViewModel;
import jp.studysapurienglish.everyday.R;

public class PauseDialogTitleBinding extends PauseDialogBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 is the image visibility, 2 the title text and 4 the message text (local field slots
     * 0 to 2), 8 is a new model and 16 a full invalidate.
     */
    public long mDirtyFlags = -1L;

    public PauseDialogTitleBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Six slots: 0 to 3 come from tagged views whose tags are cleared below, and 4 and 5 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, PauseDialogTitleBinding.sViewsWithIds));
    }

    // Views are mapped before the super constructor runs
    private PauseDialogTitleBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // localFieldCount 3 matches the three LiveData slots registered in executeBindings.
        super(bindingComponent, root, 3,
                (ImageView) bindings[1],
                (FrameLayout) bindings[0],
                (Button) bindings[2],
                (ConstraintLayout) bindings[4],
                (Button) bindings[3],
                (TextView) bindings[5]);
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 16, so the first pass reads all three LiveData values.
        this.invalidateAll();
    }

    @Override
    public void setModel(@Nullable final PauseDialogViewModel argviewModel) {
        this.model = argviewModel;
        synchronized (this) {
            // Bit 8 appears in all three masks (0x19, 0x1A, 0x1C), so a new model re-reads every
            // value and moves each observer to the new LiveData.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(27);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int viewModelImageVisibilitySafeUnbox2;
        int viewModelTitleTextSafeUnbox;
        // All three results start at 0, which is also what safeUnbox gives when the model, the
        // LiveData or the value is null.
        int viewModelMessageTextSafeUnbox = viewModelTitleTextSafeUnbox = (viewModelImageVisibilitySafeUnbox2 = 0);
        final PauseDialogViewModel viewModel = this.model;
        // 0x1F is the union of all bits; when it does not match, no LiveData is touched.
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            LiveData<Integer> liveData = null;
            // Worked case: the title LiveData changes and the flags become 0x2; 0x2 & 0x19 and 0x2
            // & 0x1C are both 0, so only the title block reads and only positiveButton is updated.
            if ((dirtyFlags & 0x19L) != 0x0L) {
                if (viewModel != null) {
                    liveData = viewModel.getImageVisibility();
                }
                // Passing null drops the previous observer in slot 0, so a replaced or cleared
                // model stops triggering rebinds.
                this.updateLiveDataRegistration(0, liveData);
                Integer viewModelImageVisibility;
                if (liveData != null) {
                    viewModelImageVisibility = liveData.getValue();
                }
                else {
                    viewModelImageVisibility = null;
                }
                viewModelImageVisibilitySafeUnbox2 = ViewDataBinding.safeUnbox(viewModelImageVisibility);
            }
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                LiveData<Integer> liveData2 = null;
                if (viewModel != null) {
                    liveData2 = viewModel.getTitleText();
                }
                this.updateLiveDataRegistration(1, liveData2);
                Integer viewModelTitleText;
                if (liveData2 != null) {
                    viewModelTitleText = liveData2.getValue();
                }
                else {
                    viewModelTitleText = null;
                }
                viewModelTitleTextSafeUnbox = ViewDataBinding.safeUnbox(viewModelTitleText);
            }
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                LiveData<Integer> liveData3 = null;
                if (viewModel != null) {
                    liveData3 = viewModel.getMessageText();
                }
                this.updateLiveDataRegistration(2, liveData3);
                Integer viewModelMessageText;
                if (liveData3 != null) {
                    viewModelMessageText = liveData3.getValue();
                }
                else {
                    viewModelMessageText = null;
                }
                viewModelMessageTextSafeUnbox = ViewDataBinding.safeUnbox(viewModelMessageText);
            }
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            this.imageView.setVisibility(viewModelImageVisibilitySafeUnbox2);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            // The Integer from getTitleText reaches setText as an int, and it is 0 when absent.
            this.positiveButton.setText(viewModelTitleTextSafeUnbox);
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            this.negativeButton.setText(viewModelMessageTextSafeUnbox);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings, so only this binding's own flags count.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 16 outright; that bit matches every mask, so earlier bits add nothing.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slots 1 and 2 are cast to MutableLiveData, so the LiveData registered there must be
        // MutableLiveData instances or the cast throws; each handler ignores the object and only
        // sets a bit.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelImageVisibility((LiveData<Integer>)object, fieldId);
            case 1:
                return this.onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData)object, fieldId);
            case 2:
                return this.onChangeViewModelMessageText((androidx.lifecycle.MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelImageVisibility(@Nullable final LiveData<Integer> viewModelImageVisibility, final int fieldId) {
        // Only fieldId 0 counts; any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(@Nullable final androidx.lifecycle.MutableLiveData viewModelTitleText, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMessageText(@Nullable final androidx.lifecycle.MutableLiveData viewModelMessageText, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.relativeLayout, 4);
        // Slots 4 and 5 are the two views found by id rather than by tag.
        PauseDialogTitleBinding.sViewsWithIds.put(R.id.title_text_view, 5);
    }
}
