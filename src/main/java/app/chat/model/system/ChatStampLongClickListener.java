/*
 * Handles a long press on an outgoing text row. It raises the shared long-click flag and passes
 * the bound message's id to the callback.
 */
package app.chat.model.system;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ChatStampLongClickListener implements View.OnLongClickListener {
    /**
     * Same BooleanRef instance a companion touch listener can hold; true means the next ACTION_UP
     * should not reach the view.
     */
    public final Ref.BooleanRef flag;
    public final OutgoingTextViewHolder holder;
    public final Function1 listener;

    @Override
    public final boolean onLongClick(View view) {
        Ref.BooleanRef flag = this.flag;
        OutgoingTextViewHolder holder = this.holder;
        Function1 listener = this.listener;
        Intrinsics.checkNotNullParameter(flag, "$isLongClick");
        Intrinsics.checkNotNullParameter(holder, "$this_apply");
        Intrinsics.checkNotNullParameter(listener, "$onLongClickMessageListener");
        // Raised before any lookup, so even a press on an empty row suppresses the release that
        // follows.
        flag.element = true;
        ChatStarMessageItem item = holder.getBinding().item;
        if (item != null) {
            app.chat.message.BaseChatMessage message = item.getChatMessageViewModel();
            if (message != null) {
                // Reached only when both the item and its message are non-null.
                listener.invoke(message.getId());
            }
        }
        return true;
    }

    public ChatStampLongClickListener(Ref.BooleanRef flag, OutgoingTextViewHolder holder, Function1 listener) {
        this.flag = flag;
        this.holder = holder;
        this.listener = listener;
    }
}
