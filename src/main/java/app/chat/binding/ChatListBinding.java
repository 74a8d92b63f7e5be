/*
 * Binds the chat list screen layout to a ChatListViewModel and drives six included layout bindings
 * alongside its own views. The constructor maps the inflated tree into a ten-slot array, passes
 * some slots to the superclass, keeps the rest as fields and registers each include as contained.
 * Setting the view model, a LiveData change or invalidateAll sets bits in dirtyFlags and requests
 * a rebind. executeBindings then reads a snapshot of those bits to decide which visibilities to
 * re-read and whether the includes get the view model. Rebinding, the pending check, invalidation
 * and the lifecycle owner all pass down to the includes as well.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.AbstractContainerBinding;
import app.ui.databinding.BaseContainerBinding;
import app.ui.databinding.ViewModelBinding;
import jp.prideno.ecp.android.communication.ui.chat.ChatListViewModel;
import jp.studysapurienglish.everyday.R;

public class ChatListBinding extends AbstractChatListBinding {

    /**
     * Says which included layouts sit inside which parent slot: slot 0 holds the two includes
     * placed in slots 6 and 7, and slot 1 holds four includes in slots 2 to 5. The size 10 must
     * match the count given to mapBindings.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * View ids with no binding expression, placed in slots 8 and 9 so mapBindings can find them by
     * id.
     */
    public static final SparseIntArray viewIdKeys;

    static {
        INCLUDES = new IncludedLayouts(10);
        INCLUDES.setIncludes(0,
                new String[]{"view_chat_list_empty", "view_progressbar_mvvm"},
                new int[]{6, 7},
                new int[]{R.layout.view_chat_list_empty, R.layout.view_progressbar_mvvm});
        INCLUDES.setIncludes(1,
                new String[]{"view_coaching_expired", "view_coaching_cancelled", "view_chat_list_bottom_notice", "view_trouble_shooting"},
                new int[]{2, 3, 4, 5},
                new int[]{R.layout.view_coaching_expired, R.layout.view_coaching_cancelled, R.layout.view_chat_list_bottom_notice, R.layout.view_trouble_shooting});
        viewIdKeys = new SparseIntArray();
        viewIdKeys.put(R.id.recycler_view, 8);
        viewIdKeys.put(R.id.okawari_campaign_banner_container, 9);
    }

    // views
    @NonNull
    public final FrameLayout bannerContainer;
    public final ViewModelBinding progressBarBinding;
    @NonNull
    public final LinearLayout noticeContainer;
    public final ChatFrameBinding bottomNoticeBinding;
    /**
     * Pending-work bits: 0x1 and 0x2 for the two visibility LiveData values, 0x4 to 0x20 for
     * changes reported by included bindings, 0x40 for a new view model and 0x80 for a full
     * invalidation. It starts at -1 until the constructor's invalidateAll replaces it.
     */
    public long dirtyFlags = -1;

    public ChatListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns ten slots, one per captured view or included
        // binding, which the private constructor casts to their types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, viewIdKeys));
    }

    private ChatListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches the localFieldId cases 0 to 5 that onFieldChange
        // handles.
        super(bindingComponent, root, 6
                , (BaseContainerBinding) bindings[3]
                , (AbstractContainerBinding) bindings[2]
                , (AbstractChatListItemBinding) bindings[6]
                , (FrameLayout) bindings[9]
                , (RecyclerView) bindings[8]
                , (FrameContainerBinding) bindings[5]
        );
        // Registering each include as contained routes a rebind it requests through this binding.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.footerBinding);
        setContainedBinding(this.emptyView);
        this.bannerContainer = (FrameLayout) bindings[0];
        // These views were found by their binding tags, which are cleared once the views are
        // captured.
        this.bannerContainer.setTag(null);
        this.progressBarBinding = (ViewModelBinding) bindings[7];
        setContainedBinding(this.progressBarBinding);
        this.noticeContainer = (LinearLayout) bindings[1];
        this.noticeContainer.setTag(null);
        this.bottomNoticeBinding = (ChatFrameBinding) bindings[4];
        setContainedBinding(this.bottomNoticeBinding);
        setContainedBinding(this.progressBinding);
        // Storing the binding on the root lets DataBindingUtil.getBinding(root) return it later.
        root.setTag(R.id.dataBinding, this);
        // Makes the first executeBindings run every branch.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ChatListViewModel viewModel) {
        // The field is written before the flag is set, so the next pass reads the new model. Bit
        // 0x40 passes every mask in executeBindings: both visibilities are re-read and the empty
        // and progress-bar includes receive the model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while bindings run
            // sets fresh bits and gets its own pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ChatListViewModel viewModel = this.viewModel;
        int value_1 = 0;
        int value = 0;
        // 195 is 0x80|0x40|0x2|0x1. For example, a chatListVisibility change sets only 0x1. 0x1 &
        // 193 is 1, so the header is refreshed, while 0x1 & 194 is 0, so the footer is left alone.
        if ((flags & 195) != 0) {
            if ((flags & 193) != 0) {
                LiveData headerVisibility = viewModel != null ? viewModel.chatListVisibility : null;
                // Ties observer slot 0 to the current LiveData, so its later changes come back
                // through onFieldChange with localFieldId 0. A null here releases the observer on
                // the previous model's LiveData.
                updateLiveDataRegistration(0, headerVisibility);
                // safeUnbox turns a missing model or an unset value into 0, View.VISIBLE, so the
                // header shows by default.
                value = ViewDataBinding.safeUnbox(headerVisibility != null ? (Integer) headerVisibility.getValue() : null);
            }
            if ((flags & 194) != 0) {
                LiveData footerVisibility = viewModel != null ? viewModel.coachSectionVisibility : null;
                updateLiveDataRegistration(1, footerVisibility);
                value_1 = ViewDataBinding.safeUnbox(footerVisibility != null ? (Integer) footerVisibility.getValue() : null);
            }
        }

        if ((flags & 193) != 0) {
            this.headerBinding.getRoot().setVisibility(value);
        }
        if ((flags & 194) != 0) {
            this.footerBinding.getRoot().setVisibility(value_1);
        }
        // Only a new view model or a full invalidation reaches the includes' setViewModel; a
        // visibility change does not.
        if ((flags & 192) != 0) {
            this.emptyView.setViewModel(viewModel);
            this.progressBarBinding.setViewModel(viewModel);
        }
        // let the included layouts run their own pending bindings
        ViewDataBinding.executeBindingsOn(this.footerBinding);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.bottomNoticeBinding);
        ViewDataBinding.executeBindingsOn(this.progressBinding);
        ViewDataBinding.executeBindingsOn(this.emptyView);
        ViewDataBinding.executeBindingsOn(this.progressBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty bits are checked first; otherwise any include with pending work makes the
            // whole tree pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.bottomNoticeBinding.hasPendingBindings()) {
            return true;
        }
        if (this.progressBinding.hasPendingBindings()) {
            return true;
        }
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        if (this.progressBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x80 alone already passes every mask in
            // executeBindings.
            dirtyFlags = 128;
        }
        // Each include is invalidated too, so none keeps values from before the reset.
        this.footerBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.bottomNoticeBinding.invalidateAll();
        this.progressBinding.invalidateAll();
        this.emptyView.invalidateAll();
        this.progressBarBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the LiveData registrations made in executeBindings, and 2 to 5 are
        // included bindings. Any other id returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewModelHeaderVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeHeaderViewModelFooterVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeProgressViewModel((AbstractChatListItemBinding) object, fieldId);
            case 3 :
                return onChangeEmptyView((FrameContainerBinding) object, fieldId);
            case 4 :
                return onChangeBottomNoticeBinding((AbstractContainerBinding) object, fieldId);
            case 5 :
                return onChangeFooterBinding((BaseContainerBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets LiveData observed inside the includes follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.bottomNoticeBinding.setLifecycleOwner(lifecycleOwner);
        this.progressBinding.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
        this.progressBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeHeaderViewModelHeaderVisibility(androidx.lifecycle.MutableLiveData field, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind; any other field
        // id is ignored.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeHeaderViewModelFooterVisibility(androidx.lifecycle.MutableLiveData field, int fieldId) {
        // Sets bit 0x2, the footer-visibility bit in mask 194, for fieldId 0 only.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeProgressViewModel(AbstractChatListItemBinding field, int fieldId) {
        // Sets bit 0x4 for fieldId 0, which makes hasPendingBindings report work.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeEmptyView(FrameContainerBinding field, int fieldId) {
        // Same pattern, with bit 0x8.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeBottomNoticeBinding(AbstractContainerBinding field, int fieldId) {
        // Same pattern, with bit 0x10.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeFooterBinding(BaseContainerBinding field, int fieldId) {
        // Same pattern, with bit 0x20.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

}
