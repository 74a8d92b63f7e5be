/*
 * Handles a long press on a system-user image row. It passes the bound message's id to the
 * callback only when that message is a system-user image message.
 */
package app.chat.model.system;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatVoiceLongClickListener implements View.OnLongClickListener {
    public final SystemUserImageViewHolder holder;
    public final Function1 listener;

    @Override
    public final boolean onLongClick(View view) {
        SystemUserImageViewHolder holder = this.holder;
        Function1 listener = this.listener;
        Intrinsics.checkNotNullParameter(holder, "$this_apply");
        Intrinsics.checkNotNullParameter(listener, "$onLongClickMessageListener");
        // Resolved at press time from the binding, so a recycled row reports its current content.
        ChatStarMessageItem item = holder.getBinding().item;
        app.chat.detail.tertiary.SystemUserImageMessageViewModel image = null;
        app.chat.message.BaseChatMessage message;
        if (item == null) {
            message = null;
        } else {
            message = item.getChatMessageViewModel();
        }
        // Any other message type, or null, fails this check; image then stays null and the
        // callback is skipped.
        if (message instanceof app.chat.detail.tertiary.SystemUserImageMessageViewModel) {
            image = (app.chat.detail.tertiary.SystemUserImageMessageViewModel) message;
        }
        if (image != null) {
            listener.invoke(image.getId());
        }
        // Returns true whether or not the callback ran, so the long press always counts as
        // consumed.
        return true;
    }

    public ChatVoiceLongClickListener(SystemUserImageViewHolder holder, Function1 listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
