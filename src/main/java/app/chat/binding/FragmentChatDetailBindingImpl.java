/*
 * Binds the chat detail view model to its screen. The root layout includes a new-message banner
 * and a progress view, and a RecyclerView is found by id. The view model's stateLd LiveData
 * supplies the item the banner shows, and the view model itself is handed to the progress binding.
 * Setters and LiveData callbacks set bits in dirtyFlags and request a rebind; executeBindings
 * takes the bits, updates only what they cover, then runs both included bindings.
 */
package app.chat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.chat.notification.NewMessageNotificationViewModel;
import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel;
import jp.studysapurienglish.everyday.R;

public class FragmentChatDetailBindingImpl extends ChatDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four view slots: 0 root, 1 banner include, 2 progress include, 3 RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit directly inside slot 0, the root layout.
        sIncludes.setIncludes(0,
            new String[] {"view_new_message_notification", "view_progressbar_mvvm"},
            new int[] {1, 2},
            new int[] {R.layout.view_new_message_notification, R.layout.view_progressbar_mvvm});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final app.ui.databinding.ViewModelBinding progressBinding;
    // dirty flag
    public long dirtyFlags = -1L;

    public FragmentChatDetailBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChatDetailBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
        final Object[] bindings) {

        // Two observable slots: 0 for stateLd and 1 for the banner binding, matching the
        // onFieldChange cases.
        super(bindingComponent, root, 2, (app.chat.binding.BaseBannerBinding) bindings[1],
            (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBinding = (app.ui.databinding.ViewModelBinding) bindings[2];
        // Each include is linked to this binding so its rebind requests go through this one.
        setContainedBinding(this.progressBinding);
        setContainedBinding(this.banner);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Invalidates all of the expressions.
     */
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 stateLd, 0x2 banner, 0x4 view model, 0x8 full refresh. The value 8 alone
            // satisfies both masks, 0xd and 0xc, in executeBindings.
            dirtyFlags = 8L;
        }
        banner.invalidateAll();
        progressBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if one of the variables have changed. This is used by
     * Binding classes to determine if the strongly referenced Observable
     * values need to be swapped out.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include keeps this binding pending too.
        if (banner.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Registers a listener with the {@link LifecycleOwner} as the
     * {@link LifecycleOwner} of the item represented by this Binding.
     * This will be used when registering to listen to LiveData changes
     * using a binding expression.
     */
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
        // Both includes get the owner, so their own LiveData expressions can be observed.
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(@Nullable ChatDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model re-reads stateLd and is also passed to the
            // progress binding.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateLd((androidx.lifecycle.MutableLiveData<NewMessageNotificationViewModel>) object, fieldId);
            case 1 :
                return onChangeBanner((app.chat.binding.BaseBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateLd(androidx.lifecycle.MutableLiveData<NewMessageNotificationViewModel> ViewModelStateLd, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0 :
                // Bit 0x1 is in mask 0xd only, so the banner item is refreshed but the progress
                // binding is not handed the model again.
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeBanner(app.chat.binding.BaseBannerBinding Banner, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0 :
                // Bit 0x2 is in neither mask, so its only effect is a rebind pass, which still
                // ends by running the included bindings.
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means changes that arrive during the pass set
            // bits again and schedule another pass.
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelStateLd = null;
        ChatDetailViewModel viewModel = this.mViewModel;
        NewMessageNotificationViewModel viewModelStateLdGetValue = null;

        // 0xd is 0x8 | 0x4 | 0x1. Example: after only stateLd fires, dirtyFlags 0x1 passes 0xd but
        // not 0xc.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.stateLd
                    viewModelStateLd = viewModel.stateLd;
                }
                // Moves the slot 0 observer to the current stateLd; with a null view model it
                // unregisters instead.
                updateLiveDataRegistration(0, viewModelStateLd);
                // The banner gets null when the view model, stateLd or its value is null.
                if (viewModelStateLd != null) {
                    // read viewModel.stateLd.getValue()
                    viewModelStateLdGetValue = (NewMessageNotificationViewModel) viewModelStateLd.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.progressBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.banner.setItem(viewModelStateLdGetValue);
        }
        // Both includes run their pending bindings after the values above are handed over, on
        // every pass.
        executeBindingsOn(this.banner);
        executeBindingsOn(this.progressBinding);
    }
}
