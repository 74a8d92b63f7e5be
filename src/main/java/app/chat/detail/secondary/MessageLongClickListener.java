/*
 * Reports a long press on an outgoing image message by passing the bound view model's id to a
 * callback. Nothing is passed when no view model is bound.
 */
package app.chat.detail.secondary;

import android.view.View;

import kotlin.jvm.functions.Function1;

public class MessageLongClickListener implements View.OnLongClickListener {
    public final OutgoingImageMessageViewHolder item;
    public final Function1 longClickListener;

    public MessageLongClickListener(final OutgoingImageMessageViewHolder item, final Function1 longClickListener) {
        this.item = item;
        this.longClickListener = longClickListener;
    }

    @Override
    public boolean onLongClick(View view) {
        OutgoingImageMessageViewModel outgoingImageMessageViewModel = item.binding.viewModel;
        if (outgoingImageMessageViewModel != null) {
            longClickListener.invoke(outgoingImageMessageViewModel.getId());
        }
        // Always true, so the press is consumed and no click follows.
        return true;
    }
}
