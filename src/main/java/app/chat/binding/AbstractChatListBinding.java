/*
 * Base type for the chat list screen binding. It exposes the list view model, the RecyclerView and
 * its FrameLayout container, and nested bindings for the header, footer, empty view and progress
 * area. A concrete binding supplies setViewModel, and bind attaches a fragment_chat_list hierarchy
 * to its binding object.
 */
package app.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractChatListBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    // variables
    @Nullable
    public jp.prideno.ecp.android.communication.ui.chat.ChatListViewModel viewModel;

    // views
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final app.ui.databinding.BaseContainerBinding headerBinding;
    @NonNull
    public final app.ui.databinding.AbstractContainerBinding footerBinding;
    @NonNull
    public final AbstractChatListItemBinding emptyView;
    @NonNull
    public final android.widget.FrameLayout listContainer;
    @NonNull
    public final FrameContainerBinding progressBinding;

    public AbstractChatListBinding(Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull app.ui.databinding.BaseContainerBinding headerBinding,
        @NonNull app.ui.databinding.AbstractContainerBinding footerBinding,
        @NonNull AbstractChatListItemBinding emptyView,
        @NonNull android.widget.FrameLayout listContainer,
        @NonNull RecyclerView listView,
        @NonNull FrameContainerBinding progressBinding) {
        // The header, footer, empty and progress entries are binding objects for included layouts
        // rather than plain views, so callers reach those views through the nested bindings.
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.emptyView = emptyView;
        this.listContainer = listContainer;
        this.listView = listView;
        this.progressBinding = progressBinding;
    }

    // setviewmodel
    public abstract void setViewModel(@Nullable jp.prideno.ecp.android.communication.ui.chat.ChatListViewModel viewModel) ;

    // Static factories for R.layout.fragment_chat_list, as its callers use them.
    public static AbstractChatListBinding bind(android.view.View view) {
        // Uses the default component (null) and casts the binding that is looked up. A view from
        // any other layout yields a different binding class and a ClassCastException.
        return (AbstractChatListBinding) ViewDataBinding.bind(null, view, jp.studysapurienglish.everyday.R.layout.fragment_chat_list);
    }
}
