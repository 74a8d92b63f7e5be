/*
 * Turns a tap on a system-user image row into an image callback that receives the image URL of the
 * bound message.
 */
package app.chat.model.system;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatVoiceImageClickListener implements View.OnClickListener {
    public final SystemUserImageViewHolder holder;
    public final Function1 imageListener;

    @Override
    public final void onClick(View view) {
        SystemUserImageViewHolder holder = this.holder;
        Function1 imageListener = this.imageListener;
        Intrinsics.checkNotNullParameter(holder, "$this_apply");
        Intrinsics.checkNotNullParameter(imageListener, "$onClickImageListener");
        // The bound item is read on each tap, so a recycled holder always reports its current
        // message.
        ChatStarMessageItem item = holder.getBinding().item;
        app.chat.detail.tertiary.SystemUserImageMessageViewModel image = null;
        app.chat.message.BaseChatMessage message;
        // A null item leaves the message null, which cannot pass the instanceof check below.
        if (item == null) {
            message = null;
        } else {
            message = item.getChatMessageViewModel();
        }
        // Only system-user image messages qualify; for a null message or any other type, image
        // stays null and the tap does nothing.
        if (message instanceof app.chat.detail.tertiary.SystemUserImageMessageViewModel) {
            image = (app.chat.detail.tertiary.SystemUserImageMessageViewModel) message;
        }
        if (image != null) {
            imageListener.invoke(image.url);
        }
    }

    public ChatVoiceImageClickListener(SystemUserImageViewHolder holder, Function1 imageListener) {
        this.holder = holder;
        this.imageListener = imageListener;
    }
}
