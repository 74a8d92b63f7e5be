/*
 * Reports a long press on an image message by passing the id of the item bound to the holder to a
 * callback. Nothing is sent when no item is bound.
 */
package app.chat.detail.primary;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class MessageLongClickListener implements View.OnLongClickListener {

    public final Function1 onLongClickMessageListener;

    public final OutgoingMessageViewHolder holder;

    public MessageLongClickListener(OutgoingMessageViewHolder incomingImageMessageViewHolder, Function1 onLongClickMessageListener) {
        this.onLongClickMessageListener = onLongClickMessageListener;
        this.holder = incomingImageMessageViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Function1 onLongClickMessageListener = this.onLongClickMessageListener;
        OutgoingMessageViewHolder holder = this.holder;
        IncomingImageMessage incomingImageMessageViewModel = holder.binding.item;
        if (incomingImageMessageViewModel != null) {
            onLongClickMessageListener.invoke(incomingImageMessageViewModel.getId());
        }
        // This returns true even when nothing was sent, so the press is always consumed and no
        // ordinary click follows it.
        return true;
    }
}
