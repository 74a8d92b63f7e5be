/*
 * Reports a long press on a system-user image message by passing the bound item's id to a
 * callback. Nothing is sent when no item is bound.
 */
package app.chat.detail.tertiary;

import android.view.View;

import kotlin.jvm.functions.Function1;

public class MessageLongClickListener implements View.OnLongClickListener {
    public final SystemUserImageMessageViewHolder item;
    public final Function1 longClickListener;

    public MessageLongClickListener(final SystemUserImageMessageViewHolder item, final Function1 longClickListener) {
        this.item = item;
        this.longClickListener = longClickListener;
    }

    @Override
    public boolean onLongClick(View view) {
        SystemUserImageMessageViewModel common = item.binding.item;
        if (common != null) {
            longClickListener.invoke(common.getId());
        }
        // Always true, so the press is consumed whether or not a callback ran.
        return true;
    }
}
