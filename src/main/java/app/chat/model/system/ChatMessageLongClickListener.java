/*
 * Turns a long press on an incoming image row into a callback that receives the bound message's
 * id.
 */
package app.chat.model.system;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageLongClickListener implements View.OnLongClickListener {
    public final IncomingImageViewHolder holder;
    public final Function1 listener;

    @Override
    public final boolean onLongClick(View view) {
        IncomingImageViewHolder holder = this.holder;
        Function1 listener = this.listener;
        Intrinsics.checkNotNullParameter(holder, "$this_apply");
        Intrinsics.checkNotNullParameter(listener, "$onLongClickMessageListener");
        ChatStarMessageItem item = holder.getBinding().mStarItem;
        if (item != null) {
            // The item's message is used without a null check here, unlike the outgoing and
            // system-user long-press variants.
            listener.invoke(item.getChatMessageViewModel().getId());
        }
        // The long press is always reported as consumed, even when no item is bound and the
        // callback is not called.
        return true;
    }

    public ChatMessageLongClickListener(IncomingImageViewHolder holder, Function1 listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
