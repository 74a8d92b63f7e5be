/*
 * Turns a long press on an outgoing image row into a callback that receives the bound message's
 * id.
 */
package app.chat.model.system;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatPhraseLongClickListener implements View.OnLongClickListener {
    public final OutgoingImageViewHolder holder;
    public final Function1 listener;

    @Override
    public final boolean onLongClick(View view) {
        OutgoingImageViewHolder holder = this.holder;
        Function1 listener = this.listener;
        Intrinsics.checkNotNullParameter(holder, "$this_apply");
        Intrinsics.checkNotNullParameter(listener, "$onLongClickMessageListener");
        ChatStarMessageItem item = holder.getBinding().item;
        // Both the item and its message are null-checked. If either is missing, the callback is
        // skipped.
        if (item != null) {
            app.chat.message.BaseChatMessage message = item.getChatMessageViewModel();
            if (message != null) {
                listener.invoke(message.getId());
            }
        }
        // Returns true in every case, so the long press counts as consumed whether or not the
        // callback ran.
        return true;
    }

    public ChatPhraseLongClickListener(OutgoingImageViewHolder holder, Function1 listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
