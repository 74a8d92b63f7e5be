/*
 * Binds the local-storage management screen to a ManageLocalStorageViewModel. setViewModel stores
 * the model and marks every value dirty. executeBindings then reads seven LiveData values from it,
 * registers each in its own observable slot from 0 to 6, and writes them to the remove button, the
 * content, list and state layouts, and the two text views. A change in one LiveData reaches
 * onFieldChange, which sets only that value's bit, so the next rebind recomputes and writes just
 * the views fed by it. The bit assignments are the ones recorded in the flag-mapping comment at
 * the end of the class.
 */
package app.binding.download;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.studysapurienglish.everyday.R;

public class ManageLocalStorageBinding extends ManageLocalStorageBaseBinding {
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Three views without binding tags are located by id and placed in slots 7, 8 and 9. All
        // other slots come from the tags in the layout.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.downloaded_content_text_view, 7);
        viewsWithIds.put(R.id.boarder_view, 8);
        viewsWithIds.put(R.id.recycler_view, 9);
    }
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout rootLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout listLayout;

    public ManageLocalStorageBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten view slots: 0 root frame, 1 content layout, 2 list layout, 3 downloaded-content
        // text, 4 counter text, 5 remove button, 6 state layout, 7 downloaded_content_text_view, 8
        // boarder_view, 9 recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }
    private ManageLocalStorageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 7 matches the observable slots 0 to 6 used by updateLiveDataRegistration
        // and by onFieldChange.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // These views were found through binding tags, so the tags are cleared once the references
        // are stored. The three views found by id need no clearing.
        this.removeButton.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.listLayout.setTag(null);
        this.stateLayout.setTag(null);
        this.counterTextView.setTag(null);
        this.downloadedContentTextView.setTag(null);
        // Storing this binding under R.id.dataBinding lets a later lookup on this root return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // The first rebind is forced even when no model has been set yet, so every bound view
        // receives its null-model default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit, and every update mask in executeBindings
                // contains it.
                mDirtyFlags = 0x100L;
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
        // Each slot's handler sets one bit and returns true so that ViewDataBinding schedules a
        // rebind. A slot outside 0 to 6 returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelCheckBoxVisibility((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelTitleText((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelProgressVisibility((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelSelectAllText((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelDeleteEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelContentVisibility((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, emptyVisibility: sets bit 0x1, which drives the counter text's visibility.
     */
    private boolean onChangeViewModelEmptyVisibility(androidx.lifecycle.MutableLiveData ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, checkBoxVisibility: sets bit 0x2, which drives the list layout's visibility.
     */
    private boolean onChangeViewModelCheckBoxVisibility(LiveData ViewModelCheckBoxVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, titleText: sets bit 0x4, which drives the downloaded-content text.
     */
    private boolean onChangeViewModelTitleText(LiveData ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, progressVisibility: sets bit 0x8, which drives the state layout's visibility.
     */
    private boolean onChangeViewModelProgressVisibility(LiveData ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, selectAllText: sets bit 0x10, which drives the counter text's text.
     */
    private boolean onChangeViewModelSelectAllText(LiveData ViewModelSelectAllText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, deleteEnabled: sets bit 0x20, which drives whether the remove button is enabled.
     */
    private boolean onChangeViewModelDeleteEnabled(androidx.lifecycle.MutableLiveData ViewModelDeleteEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, contentVisibility: sets bit 0x40, which drives the content layout's visibility.
     */
    private boolean onChangeViewModelContentVisibility(LiveData ViewModelContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Every update mask contains 0x80, so a new model makes all seven LiveData be reread
            // and re-registered.
            mDirtyFlags |= 0x80L;
        }
        // A property-change notification is sent for this variable's id, so that listeners on the
        // binding see the model replacement.
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and zeroed in one locked step. A change that arrives during this
            // pass sets new bits and schedules another rebind.
            mDirtyFlags = 0;
        }
        jp.prideno.ecp.android.trainingdownloadpresentation.ui.manage.ManageLocalStorageViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDeleteEnabledGet6 = false;
        java.lang.String ManageLocalStorageViewModelTitleTextValue = null;
        int intViewModelEmptyVisibilityValue = 0;
        int intViewModelCheckBoxVisibilityValue = 0;
        LiveData<String> ManageLocalStorageViewModelTitleText = null;
        LiveData ManageLocalStorageViewModelDeleteEnabled = null;
        LiveData<Integer> ManageLocalStorageViewModelProgressVisibility = null;
        LiveData ManageLocalStorageViewModelEmptyVisibility = null;
        LiveData<Integer> ManageLocalStorageViewModelCheckBoxVisibility = null;
        int intViewModelProgressVisibilityValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibilityGetInt0 = 0;
        LiveData<Integer> ManageLocalStorageViewModelContentVisibility = null;
        int intViewModelSelectAllTextValue = 0;
        LiveData<Integer> ManageLocalStorageViewModelSelectAllText = null;

        // 0x1ff is the union of all nine bits. Each inner block tests its own value bit together
        // with 0x80 and 0x100. For example, a deleteEnabled change sets 0x20, which matches only
        // 0x1a0, so only the remove button's enabled state is read and written.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    ManageLocalStorageViewModelEmptyVisibility = viewModel.emptyVisibility;
                }
                // The registration is updated even with a null LiveData, so swapping or clearing
                // the model moves slot 0's observer off the old emptyVisibility.
                updateLiveDataRegistration(0, ManageLocalStorageViewModelEmptyVisibility);
                // A missing LiveData or value unboxes to 0, which equals View.VISIBLE, so the
                // counter text shows when no model is set.
                intViewModelEmptyVisibilityValue = ViewDataBinding.safeUnbox(ManageLocalStorageViewModelEmptyVisibility != null ? (Integer) ManageLocalStorageViewModelEmptyVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkBoxVisibility
                    ManageLocalStorageViewModelCheckBoxVisibility = viewModel.checkBoxVisibility;
                }
                updateLiveDataRegistration(1, ManageLocalStorageViewModelCheckBoxVisibility);
                // checkBoxVisibility is read here but is applied to listLayout further down.
                intViewModelCheckBoxVisibilityValue = ViewDataBinding.safeUnbox(ManageLocalStorageViewModelCheckBoxVisibility != null ? ManageLocalStorageViewModelCheckBoxVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleText
                    ManageLocalStorageViewModelTitleText = viewModel.titleText;
                }
                updateLiveDataRegistration(2, ManageLocalStorageViewModelTitleText);
                if (ManageLocalStorageViewModelTitleText != null) {
                    // When the model or its value is missing, the title stays null and the text
                    // view is cleared.
                    ManageLocalStorageViewModelTitleTextValue = ManageLocalStorageViewModelTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    ManageLocalStorageViewModelProgressVisibility = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(3, ManageLocalStorageViewModelProgressVisibility);
                intViewModelProgressVisibilityValue = ViewDataBinding.safeUnbox(ManageLocalStorageViewModelProgressVisibility != null ? ManageLocalStorageViewModelProgressVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectAllText
                    ManageLocalStorageViewModelSelectAllText = viewModel.selectAllText;
                }
                updateLiveDataRegistration(4, ManageLocalStorageViewModelSelectAllText);
                // This Integer is later passed to TextView.setText(int), which interprets it as a
                // string resource id, not as text to display.
                intViewModelSelectAllTextValue = ViewDataBinding.safeUnbox(ManageLocalStorageViewModelSelectAllText != null ? ManageLocalStorageViewModelSelectAllText.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deleteEnabled
                    ManageLocalStorageViewModelDeleteEnabled = viewModel.deleteEnabled;
                }
                updateLiveDataRegistration(5, ManageLocalStorageViewModelDeleteEnabled);
                // A null model or value unboxes to false, which leaves the remove button disabled.
                androidxDatabindingViewDataBindingSafeUnboxViewModelDeleteEnabledGet6 = ViewDataBinding.safeUnbox(ManageLocalStorageViewModelDeleteEnabled != null ? (Boolean) ManageLocalStorageViewModelDeleteEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentVisibility
                    ManageLocalStorageViewModelContentVisibility = viewModel.contentVisibility;
                }
                updateLiveDataRegistration(6, ManageLocalStorageViewModelContentVisibility);
                // contentVisibility falls back to 0 as well, so the content layout is visible when
                // no value is present.
                androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibilityGetInt0 = ViewDataBinding.safeUnbox(ManageLocalStorageViewModelContentVisibility != null ? ManageLocalStorageViewModelContentVisibility.getValue() : null);
            }
        }
        // Writes happen only for values whose mask matched, so views fed by unchanged LiveData are
        // not touched on a partial rebind.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.removeButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelDeleteEnabledGet6);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.contentLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibilityGetInt0);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.listLayout.setVisibility(intViewModelCheckBoxVisibilityValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.stateLayout.setVisibility(intViewModelProgressVisibilityValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The counter text takes its text from selectAllText and its visibility from
            // emptyVisibility. These are separate bits, so either can update without rewriting the
            // other.
            this.counterTextView.setText(intViewModelSelectAllTextValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.counterTextView.setVisibility(intViewModelEmptyVisibilityValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The title is applied through TextViewBindingAdapter.setText, not TextView.setText
            // directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadedContentTextView, ManageLocalStorageViewModelTitleTextValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisibility
        flag 1 (0x2L): viewModel.checkBoxVisibility
        flag 2 (0x4L): viewModel.titleText
        flag 3 (0x8L): viewModel.progressVisibility
        flag 4 (0x10L): viewModel.selectAllText
        flag 5 (0x20L): viewModel.deleteEnabled
        flag 6 (0x40L): viewModel.contentVisibility
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
