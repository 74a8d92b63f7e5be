/*
 * Turns a tap on an image message into a callback that carries the image url. The item is read
 * from the holder's binding when the tap happens, not at construction, so a reused holder reports
 * whichever item is bound at that moment.
 */
package app.chat.detail.primary;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ImageClickListener implements View.OnClickListener {

    public final Function1 onClickImageListener;

    public final OutgoingMessageViewHolder holder;

    public ImageClickListener(OutgoingMessageViewHolder incomingImageMessageViewHolder, Function1 onClickImageListener) {
        this.onClickImageListener = onClickImageListener;
        this.holder = incomingImageMessageViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 onClickImageListener = this.onClickImageListener;
        OutgoingMessageViewHolder holder = this.holder;
        IncomingImageMessage incomingImageMessageViewModel = holder.binding.item;
        // If no item is bound yet, the tap is dropped and the callback is not called.
        if (incomingImageMessageViewModel != null) {
            onClickImageListener.invoke(incomingImageMessageViewModel.url);
        }
    }
}
