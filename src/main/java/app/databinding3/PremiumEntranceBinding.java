/*
 * Binds a view model's visibility and note-text LiveData to the message text view and passes the
 * view model to an included progress-bar binding. Bits in mDirtyFlags are 0x1 visibility value,
 * 0x2 note-text value, 0x4 view model and 0x8 full invalidation, and each step runs only when its
 * mask overlaps them. The included binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed alongside this one, so callers drive both through this object.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import jp.prideno.ecp.android.payment.ui.entrance.PremiumEntranceViewModel;
import jp.studysapurienglish.everyday.R;

public class PremiumEntranceBinding extends PremiumEntranceBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Eight slots in all. The include entry says the root (slot 0) contains a
        // view_progressbar_mvvm layout whose binding goes to slot 2.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[] {"view_progressbar_mvvm"}, new int[] {2}, new int[] {R.layout.view_progressbar_mvvm});
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // IDs fill slots 3 to 7. The message text in slot 1 is not listed here and is found by its
        // binding tag, which the constructor later clears.
        VIEWS_WITH_IDS.put(R.id.entrance_container, 3);
        VIEWS_WITH_IDS.put(R.id.top_image_view, 4);
        VIEWS_WITH_IDS.put(R.id.recycler_view, 5);
        VIEWS_WITH_IDS.put(R.id.note_first_only_text_view, 6);
        VIEWS_WITH_IDS.put(R.id.action_button, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mRootView;
    @NonNull
    public final app.ui.databinding.ViewModelBinding progressBarIncluded;
    public long mDirtyFlags = -1L;

    public PremiumEntranceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private PremiumEntranceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for visibility and 1 for noteTextRes, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
                );
        this.mRootView = (android.widget.FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        this.progressBarIncluded = (app.ui.databinding.ViewModelBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.progressBarIncluded);
        this.messageTextView.setTag(null);root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh also redraws the progress bar.
        this.progressBarIncluded.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here. For example, mDirtyFlags of
        // 0 with a dirty child still returns true.
        if (progressBarIncluded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PremiumEntranceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside all three masks (0xd, 0xe, 0xc), so a new view model rereads both
            // LiveData fields and is passed to the child.
            mDirtyFlags |= 0x4L;
        }
        // notify observers that the bound variable changed
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the child's LiveData observers follow the same lifecycle.
        progressBarIncluded.setLifecycleOwner(lifecycleOwner);
    }
        
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 marks bit 0x1 and slot 1 marks bit 0x2; any other slot returns false.
                return onChangeViewModelVisibility((androidx.lifecycle.MutableLiveData) object, fieldChangeId);
            case 1 :
                return onChangeViewModelNoteTextRes((androidx.lifecycle.MutableLiveData) object, fieldChangeId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.lifecycle.MutableLiveData ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoteTextRes(androidx.lifecycle.MutableLiveData ViewModelNoteTextRes, int fieldId) {
        // As with visibility, LiveData reports changes with field ID 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read-and-clear under the lock, so a change during the pass sets a new bit instead of
            // being dropped.
            mDirtyFlags = 0;
        }
        PremiumEntranceViewModel viewModel = this.viewModel;
        int viewModelNoteTextResGetValue = 0;
        LiveData viewModelVisibility = null;
        LiveData viewModelNoteTextRes = null;
        int viewModelVisibilityGetValue = 0;

        // 0xd is 0x8, 0x4 and 0x1 combined: visibility refreshes on invalidation, a new view model
        // or a new visibility value. When only noteTextRes changed, 0x2 & 0xd is 0 and this block
        // is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.visibility;
                }
                // Moves the slot-0 observer onto the current visibility LiveData, or drops it when
                // the view model is null.
                updateLiveDataRegistration(0, viewModelVisibility);


                // read viewModel.visibility.getValue()
                viewModelVisibilityGetValue = safeUnbox(viewModelVisibility != null ? (Integer) viewModelVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.noteTextRes
                    viewModelNoteTextRes = viewModel.noteTextRes;
                }
                // Same swap for slot 1. safeUnbox below turns a null LiveData or value into 0.
                updateLiveDataRegistration(1, viewModelNoteTextRes);


                // read viewModel.noteTextRes.getValue()
                viewModelNoteTextResGetValue = safeUnbox(viewModelNoteTextRes != null ? (Integer) viewModelNoteTextRes.getValue() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only a new view model or a full invalidation (0xc) reaches the child; value changes
            // alone do not.
            this.progressBarIncluded.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This int overload of setText treats the value as a string resource ID, so
            // noteTextRes must hold one.
            this.messageTextView.setText(viewModelNoteTextResGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The visibility value also goes to messageTextView, not to the root layout.
            this.messageTextView.setVisibility(viewModelVisibilityGetValue);
        }
        // Runs the child's pending bindings in the same pass, after it has received the view
        // model.
        executeBindingsOn(progressBarIncluded);
    }
}
