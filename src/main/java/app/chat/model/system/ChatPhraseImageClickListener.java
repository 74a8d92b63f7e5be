/*
 * Turns a tap on an outgoing image row into an image callback that receives the URL of the bound
 * outgoing image message.
 */
package app.chat.model.system;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatPhraseImageClickListener implements View.OnClickListener {
    public final OutgoingImageViewHolder holder;
    public final Function1 imageListener;

    @Override
    public final void onClick(View view) {
        OutgoingImageViewHolder holder = this.holder;
        Function1 imageListener = this.imageListener;
        Intrinsics.checkNotNullParameter(holder, "$this_apply");
        Intrinsics.checkNotNullParameter(imageListener, "$onClickImageListener");
        // The binding's item is read when the tap happens, not when the listener is built, so
        // recycling the holder cannot report a stale row.
        ChatStarMessageItem item = holder.getBinding().item;
        app.chat.detail.secondary.OutgoingImageMessageViewModel image = null;
        app.chat.message.BaseChatMessage message;
        if (item == null) {
            message = null;
        } else {
            message = item.getChatMessageViewModel();
        }
        // A null message fails instanceof, as does any non-image message. Either way image stays
        // null and the tap invokes nothing.
        if (message instanceof app.chat.detail.secondary.OutgoingImageMessageViewModel) {
            image = (app.chat.detail.secondary.OutgoingImageMessageViewModel) message;
        }
        if (image != null) {
            imageListener.invoke(image.url);
        }
    }

    public ChatPhraseImageClickListener(OutgoingImageViewHolder holder, Function1 imageListener) {
        this.holder = holder;
        this.imageListener = imageListener;
    }
}
