/*
 * Handles a long press on a system-user text row. It marks the shared long-click flag and passes
 * the bound message's id to the callback.
 */
package app.chat.model.system;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ChatOtherLongClickListener implements View.OnLongClickListener {
    /**
     * Shared BooleanRef. Setting it here lets a touch listener holding the same ref swallow the
     * ACTION_UP that ends this press.
     */
    public final Ref.BooleanRef flag;
    public final SystemUserTextViewHolder holder;
    public final Function1 listener;

    @Override
    public final boolean onLongClick(View view) {
        Ref.BooleanRef flag = this.flag;
        SystemUserTextViewHolder holder = this.holder;
        Function1 listener = this.listener;
        Intrinsics.checkNotNullParameter(flag, "$isLongClick");
        Intrinsics.checkNotNullParameter(holder, "$this_apply");
        Intrinsics.checkNotNullParameter(listener, "$onLongClickMessageListener");
        // The flag is set before the null checks, so the following release is suppressed even if
        // no message is found.
        flag.element = true;
        ChatStarMessageItem item = holder.getBinding().item;
        if (item != null) {
            app.chat.message.BaseChatMessage message = item.getChatMessageViewModel();
            // Null item and null message are checked separately; either one skips the callback
            // without changing the true return.
            if (message != null) {
                listener.invoke(message.getId());
            }
        }
        return true;
    }

    public ChatOtherLongClickListener(Ref.BooleanRef flag, SystemUserTextViewHolder holder, Function1 listener) {
        this.flag = flag;
        this.holder = holder;
        this.listener = listener;
    }
}
