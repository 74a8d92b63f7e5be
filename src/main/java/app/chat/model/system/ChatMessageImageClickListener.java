/*
 * Turns a tap on an incoming image row into an image callback that receives the image URL of the
 * bound message.
 */
package app.chat.model.system;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageImageClickListener implements View.OnClickListener {
    public final IncomingImageViewHolder holder;
    public final Function1 imageListener;

    @Override
    public final void onClick(View view) {
        IncomingImageViewHolder holder = this.holder;
        Function1 imageListener = this.imageListener;
        Intrinsics.checkNotNullParameter(holder, "$this_apply");
        Intrinsics.checkNotNullParameter(imageListener, "$onClickImageListener");
        // The bound item is read at tap time, so a recycled row always reports its current
        // message.
        ChatStarMessageItem item = holder.getBinding().mStarItem;
        app.chat.detail.primary.IncomingImageMessage image = null;
        app.chat.message.BaseChatMessage message;
        // A missing item leaves the message null, and the instanceof test below then fails, so
        // nothing is invoked.
        if (item == null) {
            message = null;
        } else {
            message = item.getChatMessageViewModel();
        }
        // Only incoming image messages pass this test. If the row is bound to any other message
        // type, or to null, image stays null and the callback is skipped.
        if (message instanceof app.chat.detail.primary.IncomingImageMessage) {
            image = (app.chat.detail.primary.IncomingImageMessage) message;
        }
        if (image != null) {
            imageListener.invoke(image.url);
        }
    }

    public ChatMessageImageClickListener(IncomingImageViewHolder holder, Function1 imageListener) {
        this.holder = holder;
        this.imageListener = imageListener;
    }
}
