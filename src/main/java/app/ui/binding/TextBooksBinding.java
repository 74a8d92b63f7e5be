/*
 * Binds the text book list screen to its view model. Six LiveData values set the visibility of the
 * list container, recycler view and empty layout, the count text, and the create button's enabled
 * state and text. setViewModel, invalidateAll and the LiveData callbacks routed through
 * onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings takes the bits,
 * re-reads and re-registers only the LiveData whose own bit or the view-model/initial bits are
 * set, and writes only the views those values drive. Slot numbers 0 to 5 match across
 * updateLiveDataRegistration, onFieldChange and the flag mapping.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import jp.prideno.ecp.android.selverix.ui.drataVia.textbook.TextBooksViewModel;
import jp.prideno.ecp.android.shared.ecp.view.button.Button;
import jp.studysapurienglish.everyday.R;

public class TextBooksBinding extends TextBooksBaseBinding {

    /**
     * Only the container is found by id, into slot 6; slots 0 to 5 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_books_container, 6);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final RelativeLayout rootLayout;
    public final TextView countText;
    public final LinearLayout emptyLayout;

    public TextBooksBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: 0 root, 1 count text, 2 recycler view, 3 empty layout, 4 create button, 5 list
        // container, 6 the id-mapped container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TextBooksBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots. The emptyLayout field that executeBindings drives is
        // this class's own, taken from slot 3.
        super(bindingComponent, root, 6
            , (RelativeLayout) bindings[5], (RecyclerView) bindings[2], (LinearLayout) bindings[6]
            , (Button) bindings[4]
            );
        this.listContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.createButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (TextView) bindings[1];
        this.countText.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[3];
        this.emptyLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x80, so the first pass reads and applies all
            // six values.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(TextBooksViewModel ViewModel) {
        // Bit 0x40 is in every value mask, so a new view model makes the next pass re-read all six
        // LiveData and move the observers onto them.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets its slot's bit: slot 3 (emptyLayoutVisibility), for example, sets 0x8.
        // Returning true makes the base class request a rebind; an unknown slot returns false and
        // causes none.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeleteModeEnable((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelListContainerVisibility((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelListViewVisibility((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelEmptyLayoutVisibility((LiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelDeleteButtonTextResId((LiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelCountTextResId((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means every property of the source changed
    private boolean onChangeViewModelDeleteModeEnable(androidx.lifecycle.MutableLiveData<Boolean> ViewModelDeleteModeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListContainerVisibility(LiveData<Integer> ViewModelListContainerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListViewVisibility(LiveData<Integer> ViewModelListViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyLayoutVisibility(LiveData<Integer> ViewModelEmptyLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteButtonTextResId(LiveData<Integer> ViewModelDeleteButtonTextResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountTextResId(LiveData<Integer> ViewModelCountTextResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        0x1L: viewModel.deleteModeEnable
        0x2L: viewModel.listContainerVisibility
        0x4L: viewModel.listViewVisibility
        0x8L: viewModel.emptyLayoutVisibility
        0x10L: viewModel.deleteButtonTextResId
        0x20L: viewModel.countTextResId
        0x40L: viewModel
        0x80L: initial binding
    */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bits set during the pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextBooksViewModel viewModel = this.viewModel;
        boolean deleteModeEnable;
        int listViewVisibility;
        int emptyLayoutVisibility;
        int deleteButtonTextResId;
        int countTextResId;
        int listContainerVisibility;

        // 0xff is all eight bits; with none set, all values take their defaults and no view is
        // touched.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 = initial 0x80 + viewModel 0x40 + deleteModeEnable 0x1. A null view model or
            // LiveData gives null, which safeUnbox turns into false. Registering null in slot 0
            // stops observing the previous LiveData.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<Boolean> viewModelDeleteModeEnable = viewModel != null ? viewModel.deleteModeEnable : null;
                updateLiveDataRegistration(0, viewModelDeleteModeEnable);
                deleteModeEnable = ViewDataBinding.safeUnbox(viewModelDeleteModeEnable != null ? viewModelDeleteModeEnable.getValue() : null);
            } else {
                deleteModeEnable = false;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<Integer> viewModelListContainerVisibility = viewModel != null ? viewModel.listContainerVisibility : null;
                updateLiveDataRegistration(1, viewModelListContainerVisibility);
                listContainerVisibility = ViewDataBinding.safeUnbox(viewModelListContainerVisibility != null ? viewModelListContainerVisibility.getValue() : null);
            } else {
                listContainerVisibility = 0;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Integer> viewModelListViewVisibility = viewModel != null ? viewModel.listViewVisibility : null;
                updateLiveDataRegistration(2, viewModelListViewVisibility);
                listViewVisibility = ViewDataBinding.safeUnbox(viewModelListViewVisibility != null ? viewModelListViewVisibility.getValue() : null);
            } else {
                listViewVisibility = 0;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<Integer> viewModelEmptyLayoutVisibility = viewModel != null ? viewModel.emptyLayoutVisibility : null;
                updateLiveDataRegistration(3, viewModelEmptyLayoutVisibility);
                emptyLayoutVisibility = ViewDataBinding.safeUnbox(viewModelEmptyLayoutVisibility != null ? viewModelEmptyLayoutVisibility.getValue() : null);
            } else {
                emptyLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<Integer> viewModelDeleteButtonTextResId = viewModel != null ? viewModel.deleteButtonTextResId : null;
                updateLiveDataRegistration(4, viewModelDeleteButtonTextResId);
                deleteButtonTextResId = ViewDataBinding.safeUnbox(viewModelDeleteButtonTextResId != null ? viewModelDeleteButtonTextResId.getValue() : null);
            } else {
                deleteButtonTextResId = 0;
            }
            // 0xe0 is 0x20 plus 0xc0: the count text id changed, or a new view model was set, or
            // this is the initial pass.
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<Integer> viewModelCountTextResId = viewModel != null ? viewModel.countTextResId : null;
                updateLiveDataRegistration(5, viewModelCountTextResId);
                countTextResId = ViewDataBinding.safeUnbox(viewModelCountTextResId != null ? viewModelCountTextResId.getValue() : null);
            } else {
                countTextResId = 0;
            }
        } else {
            listContainerVisibility = 0;
            deleteModeEnable = false;
            countTextResId = 0;
            listViewVisibility = 0;
            emptyLayoutVisibility = 0;
            deleteButtonTextResId = 0;
        }

        // Writes use the same masks as the reads, so the defaults from the else branches never
        // reach the views. For example, flags of just 0x10 from deleteButtonTextResId reset only
        // the button text.
        if ((dirtyFlags & 0xe0L) != 0) {
            // setText with an int loads the string resource with that id, so the value is a
            // resource id, not a count.
            this.countText.setText(countTextResId);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.listContainer.setVisibility(listContainerVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.recyclerView.setVisibility(listViewVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.createButton.setEnabled(deleteModeEnable);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.createButton.setText(deleteButtonTextResId);
        }
    }
}
