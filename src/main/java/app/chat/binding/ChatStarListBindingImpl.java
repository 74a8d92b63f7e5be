/*
 * Binds the starred-message list screen to a ChatStarListViewModel through four LiveData values,
 * each with its own observer slot and dirty bit: 0x1 starred count, 0x2 has-starred flag, 0x4
 * empty-state visibility and 0x8 toolbar-title count. 0x10 marks a new view model and 0x20 a full
 * invalidation. Both fall inside every inner mask, so either one refreshes all four values.
 * onFieldChange turns a LiveData change into its bit and a rebind request.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import jp.prideno.ecp.android.communication.ui.chat.star.ChatStarListViewModel;
import jp.studysapurienglish.everyday.R;

/**
 * Binds the starred messages list. The starred count labels deleteButton, hasStarredMessages
 * enables it, and two LiveData values set the visibility of the empty and content groups.
 */
public class ChatStarListBindingImpl extends ChatStarListBinding  {

    public static final SparseIntArray viewIdKeys;

    static {
        // Views without binding expressions go to slots 4 to 10; slots 0 to 3 hold the root and
        // the tagged views.
        viewIdKeys = new SparseIntArray();
        viewIdKeys.put(R.id.toolbar, 4);
        viewIdKeys.put(R.id.recycler_view, 5);
        viewIdKeys.put(R.id.cancel_button, 6);
        viewIdKeys.put(R.id.border_view, 7);
        viewIdKeys.put(R.id.empty_image_view, 8);
        viewIdKeys.put(R.id.empty_text_view, 9);
        viewIdKeys.put(R.id.progressbar_container, 10);
    }

    // views
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Group emptyGroup;
    public long dirtyFlags = -1;

    public ChatStarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, since the highest key in viewIdKeys is 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdKeys));
    }

    private ChatStarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching the four LiveData registrations.
        super(bindingComponent, root, 4
                , (View) bindings[7]
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[2]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
                , (FrameLayout) bindings[10]
                , (RecyclerView) bindings[5]
                , (Toolbar) bindings[4]
        );
        // Slot 2 was found by its binding tag, so its tag is cleared along with those of the root
        // and both groups.
        this.cancelButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyGroup = (Group) bindings[1];
        this.emptyGroup.setTag(null);
        this.contentGroup = (Group) bindings[3];
        this.contentGroup.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setStarListViewModel(@Nullable ChatStarListViewModel starListViewModel) {
        this.mStarListViewModel = starListViewModel;
        synchronized (this) {
            // 0x10 is in masks 49, 50, 52 and 56, so a new model refreshes every value.
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Copying then clearing under the lock keeps a change that arrives mid-pass for the
            // next pass.
            dirtyFlags = 0;
        }
        ChatStarListViewModel starListViewModel = this.mStarListViewModel;
        int value_3 = 0;
        boolean value = false;
        int value_1 = 0;
        String value_11 = null;
        // 63 covers all six bits. Each inner mask is 0x30 plus one LiveData bit, for example 49 =
        // 0x20|0x10|0x1. A starred-count change sets 0x1, which passes 49 but not 50, 52 or 56, so
        // only the button label is rebuilt.
        if ((flags & 63) != 0) {
            if ((flags & 49) != 0) {
                LiveData<Integer> starredCount = starListViewModel != null ? starListViewModel.starredCount : null;
                updateLiveDataRegistration(0, starredCount);
                Integer value_6 = starredCount != null ? starredCount.getValue() : null;
                // Formats chat_star_list__delete_num with the current count, using the resources
                // reached through cancelButton; the result is applied to deleteButton below.
                value_11 = this.cancelButton.getResources().getString(R.string.chat_star_list__delete_num, value_6);
            }
            if ((flags & 50) != 0) {
                LiveData<Boolean> hasStarredMessages = starListViewModel != null ? starListViewModel.hasStarredMessages : null;
                updateLiveDataRegistration(1, hasStarredMessages);
                // A null view model or an unset value unboxes to false, which leaves deleteButton
                // disabled.
                value = ViewDataBinding.safeUnbox(hasStarredMessages != null ? hasStarredMessages.getValue() : null);
            }
            if ((flags & 52) != 0) {
                LiveData emptyStateVisibility = starListViewModel != null ? starListViewModel.emptyStateVisibility : null;
                updateLiveDataRegistration(2, emptyStateVisibility);
                // A missing value unboxes to 0, View.VISIBLE, so the empty group shows until a
                // value arrives.
                value_3 = ViewDataBinding.safeUnbox(emptyStateVisibility != null ? (Integer) emptyStateVisibility.getValue() : null);
            }
            if ((flags & 56) != 0) {
                LiveData toolbarTitleCount = starListViewModel != null ? starListViewModel.toolbarTitleCount : null;
                updateLiveDataRegistration(3, toolbarTitleCount);
                // The same default applies to the content group, so before either value arrives
                // both groups are visible.
                value_1 = ViewDataBinding.safeUnbox(toolbarTitleCount != null ? (Integer) toolbarTitleCount.getValue() : null);
            }
        }

        if ((flags & 50) != 0) {
            // The enabled state and the label use separate masks, so a count change relabels the
            // button without touching its enabled state.
            this.deleteButton.setEnabled(value);
        }
        if ((flags & 49) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteButton, value_11);
        }
        if ((flags & 52) != 0) {
            this.emptyGroup.setVisibility(value_3);
        }
        if ((flags & 56) != 0) {
            this.contentGroup.setVisibility(value_1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone passes every mask.
            dirtyFlags = 32;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 match the registration slots, and each cast follows that LiveData's type.
        switch (localFieldId) {
            case 0 :
                return onChangeStarListViewModelStarredCount((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeStarListViewModelHasStarredMessages((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeStarListViewModelEmptyStateVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeStarListViewModelToolbarTitleCount((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true to request a rebind.
     */
    private boolean onChangeStarListViewModelStarredCount(LiveData field, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Same pattern, with bit 0x2.
     */
    private boolean onChangeStarListViewModelHasStarredMessages(LiveData field, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Same pattern, with bit 0x4.
     */
    private boolean onChangeStarListViewModelEmptyStateVisibility(androidx.lifecycle.MutableLiveData field, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Same pattern, with bit 0x8.
     */
    private boolean onChangeStarListViewModelToolbarTitleCount(androidx.lifecycle.MediatorLiveData field, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

}
