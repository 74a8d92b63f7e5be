/*
 * Turns a tap on an incoming text row into a delete callback that receives the bound message's id.
 */
package app.chat.model.system;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatTextDeleteClickListener implements View.OnClickListener {
    public final IncomingTextViewHolder holder;
    public final Function1 deleteListener;

    @Override
    public final void onClick(View view) {
        IncomingTextViewHolder holder = this.holder;
        Function1 deleteListener = this.deleteListener;
        Intrinsics.checkNotNullParameter(holder, "$this_apply");
        Intrinsics.checkNotNullParameter(deleteListener, "$onClickDeleteCheck");
        // The bound item is resolved at tap time; a null item means no row content and no
        // callback.
        ChatStarMessageItem item = holder.getBinding().item;
        if (item != null) {
            // The message is taken from the item without a null check, so any bound item must
            // supply one.
            deleteListener.invoke(item.getChatMessageViewModel().getId());
        }
    }

    public ChatTextDeleteClickListener(IncomingTextViewHolder holder, Function1 deleteListener) {
        this.holder = holder;
        this.deleteListener = deleteListener;
    }
}
