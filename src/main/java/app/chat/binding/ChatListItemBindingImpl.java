/*
 * Binds a chat list item layout to a ChatListViewModel: five Integer LiveData fields drive the
 * visibility of two buttons, the action container and two inner layouts, and one Boolean LiveData
 * picks the text of mboundView2. Each LiveData is registered under its own local field id, so a
 * change arrives in onFieldChange, sets one dirty bit and schedules a rebind. executeBindings
 * takes and clears the bits under the lock. It re-reads only the LiveData whose own bit, the view
 * model bit 0x40 or the full-invalidate bit 0x80 is set, and writes only those views.
 */
package app.chat.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import jp.prideno.ecp.android.communication.ui.chat.ChatListViewModel;
import jp.studysapurienglish.everyday.R;

public class ChatListItemBindingImpl extends AbstractChatListItemBinding  {

    // views
    public final LinearLayout mboundView1;
    public final TextView mboundView2;
    public final LinearLayout mboundView3;
    /**
     * Bits 0x1 to 0x20 belong to local fields 0 to 5, 0x40 to the view model and 0x80 to
     * invalidateAll; the constructor's invalidateAll replaces this all-ones start value with 0x80.
     */
    public long mDirtyFlags = -1L;
    public ChatListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array with the layout's tagged views, and the private
        // constructor picks them out by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private ChatListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 here is the count of observed local fields, one for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 6
            , (MaterialButton) bindings[5]
            , (FrameLayout) bindings[0]
            , (MaterialButton) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.confirmButton.setTag(null);
        this.actionContainer.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.cancelButton.setTag(null);
        // Tagging the root with this binding lets the root view be mapped back to it later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x80 is part of every mask tested in
                // executeBindings, so the next pass refreshes every view.
                mDirtyFlags = 0x80L;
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
    public void setViewModel(ChatListViewModel viewModel) {
        // 0x40 is part of every per-field mask, so the next pass re-reads and re-registers all six
        // LiveData against the new model, replacing the observers held on the old one.
        this.viewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x40L;
        }
        // Callbacks added through addOnPropertyChangedCallback hear of the new view model before
        // the rebind is scheduled.
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so case
        // n handles the LiveData registered under id n; an unknown id marks nothing and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActionVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelBadgeVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelCancelVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelCountVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActionVisibility(androidx.lifecycle.MutableLiveData ViewModelActionVisibility, int fieldId) {
        // A LiveData change arrives with fieldId 0; returning true makes the base class schedule a
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is tested only by mask 0xc1, so only actionContainer is
                        // refreshed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelConfirmVisibility(androidx.lifecycle.MutableLiveData ViewModelConfirmVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 feeds mask 0xc2, which touches only the confirm button.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmptyState(androidx.lifecycle.MutableLiveData ViewModelEmptyState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 feeds mask 0xc4, which rebuilds the text of mboundView2.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBadgeVisibility(androidx.lifecycle.MutableLiveData ViewModelBadgeVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 feeds mask 0xc8, the visibility of mboundView1.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCancelVisibility(androidx.lifecycle.MutableLiveData ViewModelCancelVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x10 feeds mask 0xd0, the cancel button's visibility.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCountVisibility(androidx.lifecycle.MutableLiveData ViewModelCountVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x20 feeds mask 0xe0, the visibility of mboundView3.
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change landing while views are being
        // written sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once. If it is null every LiveData below stays null, each
        // registration is dropped, and safeUnbox turns the missing values into 0 (View.VISIBLE)
        // and false.
        ChatListViewModel viewModel = this.viewModel;
        int viewModelActionVisibilityInt = 0;
        String viewModelEmptyStateGetBooleanToString = null;
        int viewModelCancelVisibilityInt = 0;
        int viewModelConfirmVisibilityInt = 0;
        int viewModelBadgeVisibilityInt = 0;
        int viewModelCountVisibilityInt = 0;

        // 0xff covers all eight single-bit flags; with none set, nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {


                // Mask 0xc1 is 0x80 | 0x40 | 0x1: a full invalidate, a new view model, or a change
                // of this one LiveData.
                if ((dirtyFlags & 0xc1L) != 0) {
                        LiveData viewModelActionVisibility = null;
                        Integer viewModelActionVisibilityGet = null;

                        if (viewModel != null) {
                            // read viewModel.actionVisibility
                            viewModelActionVisibility = viewModel.emptyVisibility;
                        }
                        // Registration runs even for a null LiveData so that any observer left
                        // from a previous model is removed; actionContainer's visibility is taken
                        // from emptyVisibility.
                        updateLiveDataRegistration(0, viewModelActionVisibility);


                        if (viewModelActionVisibility != null) {
                            // read viewModel.actionVisibility value
                            viewModelActionVisibilityGet = (Integer) viewModelActionVisibility.getValue();
                        }

                    // A null or not-yet-set value unboxes to 0, so the container shows as VISIBLE
                    // until the LiveData holds a value.
                    viewModelActionVisibilityInt = ViewDataBinding.safeUnbox(viewModelActionVisibilityGet);
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        LiveData viewModelConfirmVisibility = null;
                        Integer viewModelConfirmVisibilityGet = null;

                        if (viewModel != null) {
                            // read viewModel.confirmVisibility
                            viewModelConfirmVisibility = viewModel.coachButtonVisibility;
                        }
                        // confirmButton's visibility follows coachButtonVisibility, observed as
                        // local field 1.
                        updateLiveDataRegistration(1, viewModelConfirmVisibility);


                        if (viewModelConfirmVisibility != null) {
                            // read viewModel.confirmVisibility value
                            viewModelConfirmVisibilityGet = (Integer) viewModelConfirmVisibility.getValue();
                        }

                    viewModelConfirmVisibilityInt = ViewDataBinding.safeUnbox(viewModelConfirmVisibilityGet);
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        LiveData viewModelEmptyState = null;
                        Boolean viewModelEmptyStateGetBoolean = null;

                        if (viewModel != null) {
                            // read viewModel.emptyState
                            viewModelEmptyState = viewModel.hasNotice;
                        }
                        // Local field 2 is hasNotice, a Boolean LiveData.
                        updateLiveDataRegistration(2, viewModelEmptyState);


                        if (viewModelEmptyState != null) {
                            // read viewModel.emptyState value
                            viewModelEmptyStateGetBoolean = (Boolean) viewModelEmptyState.getValue();
                        }

                    // A null or unset Boolean counts as false, so with no view model, or before
                    // hasNotice has a value, the not-assigned message is shown.
                    boolean viewModelEmptyStateBoolean = ViewDataBinding.safeUnbox(viewModelEmptyStateGetBoolean);
                    dirtyFlags |= viewModelEmptyStateBoolean ? 0x200L : 0x100L;
                    // empty state picks @string/chat_list__empty_message, otherwise @string/chat_list__not_assigned_message
                    viewModelEmptyStateGetBooleanToString = ((viewModelEmptyStateBoolean) ? (mboundView2.getResources().getString(R.string.chat_list__empty_message)) : (mboundView2.getResources().getString(R.string.chat_list__not_assigned_message)));
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        LiveData viewModelBadgeVisibility = null;
                        Integer viewModelBadgeVisibilityGet = null;

                        if (viewModel != null) {
                            // read viewModel.badgeVisibility
                            viewModelBadgeVisibility = viewModel.partnerVisibility;
                        }
                        // mboundView1's visibility follows partnerVisibility, observed as local
                        // field 3.
                        updateLiveDataRegistration(3, viewModelBadgeVisibility);


                        if (viewModelBadgeVisibility != null) {
                            // read viewModel.badgeVisibility value
                            viewModelBadgeVisibilityGet = (Integer) viewModelBadgeVisibility.getValue();
                        }

                    viewModelBadgeVisibilityInt = ViewDataBinding.safeUnbox(viewModelBadgeVisibilityGet);
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        LiveData viewModelCancelVisibility = null;
                        Integer viewModelCancelVisibilityGet = null;

                        if (viewModel != null) {
                            // read viewModel.cancelVisibility
                            viewModelCancelVisibility = viewModel.coachButtonAltVisibility;
                        }
                        // cancelButton's visibility follows coachButtonAltVisibility, observed as
                        // local field 4.
                        updateLiveDataRegistration(4, viewModelCancelVisibility);


                        if (viewModelCancelVisibility != null) {
                            // read viewModel.cancelVisibility value
                            viewModelCancelVisibilityGet = (Integer) viewModelCancelVisibility.getValue();
                        }

                    viewModelCancelVisibilityInt = ViewDataBinding.safeUnbox(viewModelCancelVisibilityGet);
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                        LiveData viewModelCountVisibility = null;
                        Integer viewModelCountVisibilityGet = null;

                        if (viewModel != null) {
                            // read viewModel.countVisibility
                            viewModelCountVisibility = viewModel.noticeVisibility;
                        }
                        // mboundView3's visibility follows noticeVisibility, observed as local
                        // field 5.
                        updateLiveDataRegistration(5, viewModelCountVisibility);


                        if (viewModelCountVisibility != null) {
                            // read viewModel.countVisibility value
                            viewModelCountVisibilityGet = (Integer) viewModelCountVisibility.getValue();
                        }

                    viewModelCountVisibilityInt = ViewDataBinding.safeUnbox(viewModelCountVisibilityGet);
                }
        }

        // Each view is written only when its own mask hits, so a change in one LiveData leaves the
        // other views alone. These masks must match those that computed the values above, or a
        // view would receive the default 0 or null.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.confirmButton.setVisibility(viewModelConfirmVisibilityInt);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.actionContainer.setVisibility(viewModelActionVisibilityInt);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView1.setVisibility(viewModelBadgeVisibilityInt);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the current text already
            // matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEmptyStateGetBooleanToString);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.mboundView3.setVisibility(viewModelCountVisibilityInt);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.cancelButton.setVisibility(viewModelCancelVisibilityInt);
        }
    }
}
