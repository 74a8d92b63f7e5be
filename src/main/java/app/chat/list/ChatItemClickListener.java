/*
 * Tap handler for one chat-list row: it reads the view model bound to the holder's binding and
 * hands that model's id to the onChatClick callback.
 */
package app.chat.list;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatItemClickListener implements View.OnClickListener {
    public final ChatListViewHolder boundItem;
    public final Function1 onChatClick;

    public ChatItemClickListener(ChatListViewHolder boundItem, Function1 onChatClick) {
        this.boundItem = boundItem;
        this.onChatClick = onChatClick;
    }

    @Override
    public final void onClick(View view) {
        ChatListViewHolder boundItem = this.boundItem;
        Function1 onClickChatListener  = this.onChatClick;
        // A null holder or callback given to the constructor is only caught here, on the first
        // tap.
        Intrinsics.checkNotNullParameter(boundItem, "$this_apply");
        Intrinsics.checkNotNullParameter(onClickChatListener, "$onClickChatListener");

        ChatSummaryViewModel viewModel = boundItem.binding.userInfo;
        // A row whose binding has no model yet ignores the tap, and the callback is not called.
        if (viewModel != null) {
            onClickChatListener.invoke(viewModel.getId());
        }
    }
}
