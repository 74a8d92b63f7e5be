/*
 * Handles a long press on an incoming text row. It sets the shared long-click flag, then passes
 * the id to the callback only when the bound message is an incoming text message.
 */
package app.chat.model.system;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ChatTextLongClickListener implements View.OnLongClickListener {
    /**
     * Shared BooleanRef. When a touch listener holds the same ref, the true value written here
     * makes it drop the ACTION_UP that ends the press.
     */
    public final Ref.BooleanRef flag;
    public final IncomingTextViewHolder holder;
    public final Function1 listener;

    @Override
    public final boolean onLongClick(View view) {
        Ref.BooleanRef flag = this.flag;
        IncomingTextViewHolder holder = this.holder;
        Function1 listener = this.listener;
        Intrinsics.checkNotNullParameter(flag, "$isLongClick");
        Intrinsics.checkNotNullParameter(holder, "$this_apply");
        Intrinsics.checkNotNullParameter(listener, "$onLongClickMessageListener");
        // Set unconditionally and first, so the release is swallowed even when the type check
        // below rejects the message.
        flag.element = true;
        ChatStarMessageItem item = holder.getBinding().item;
        app.chat.detail.primary.IncomingTextMessage text = null;
        app.chat.message.BaseChatMessage message;
        if (item == null) {
            message = null;
        } else {
            message = item.getChatMessageViewModel();
        }
        // Null, or any type other than incoming text, leaves text null, and the callback is
        // skipped.
        if (message instanceof app.chat.detail.primary.IncomingTextMessage) {
            text = (app.chat.detail.primary.IncomingTextMessage) message;
        }
        if (text != null) {
            listener.invoke(text.getId());
        }
        // Always reports the long press as consumed, including when the callback was not invoked.
        return true;
    }

    public ChatTextLongClickListener(Ref.BooleanRef flag, IncomingTextViewHolder holder, Function1 listener) {
        this.flag = flag;
        this.holder = holder;
        this.listener = listener;
    }
}
