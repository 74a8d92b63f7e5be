/*
 * Handles a long press on a text message. It raises a flag and then passes the bound message's id
 * to a callback. The flag is a shared Ref.BooleanRef, so a TouchLongClickGuard built with the same
 * reference can see it and swallow the release that follows.
 */
package app.chat.detail.primary;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class LongClickSelectionListener implements View.OnLongClickListener {

    public final IncomingTextViewHolder holder;

    public final Function1 onLongClickMessageListener;

    public final Ref.BooleanRef isLongClick;

    public LongClickSelectionListener(Ref.BooleanRef isLongClick, IncomingTextViewHolder incomingTextMessageViewHolder, Function1 onLongClickMessageListener) {
        this.holder = incomingTextMessageViewHolder;
        this.onLongClickMessageListener = onLongClickMessageListener;
        this.isLongClick = isLongClick;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Ref.BooleanRef isLongClick = this.isLongClick;
        IncomingTextViewHolder holder = this.holder;
        Function1 onLongClickMessageListener = this.onLongClickMessageListener;
        // The flag is set before the null check, so the release is still swallowed when no item is
        // bound.
        isLongClick.element = true;
        IncomingTextMessage incomingTextMessageViewModel = holder.binding.mItem;
        if (incomingTextMessageViewModel != null) {
            onLongClickMessageListener.invoke(incomingTextMessageViewModel.getId());
        }
        // Returning true consumes the long press, so the view's plain click does not fire as well.
        return true;
    }
}
