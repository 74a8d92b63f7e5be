/*
 * Forwards a tap on an outgoing image message to a callback. It passes the url of the view model
 * bound to the holder when the tap happens, and does nothing if none is bound.
 */
package app.chat.detail.secondary;

import android.view.View;

import kotlin.jvm.functions.Function1;

public class ImageClickListener implements View.OnClickListener {
    public final OutgoingImageMessageViewHolder item;
    public final Function1 imageClickListener;

    public ImageClickListener(final OutgoingImageMessageViewHolder item, final Function1 imageClickListener) {
        this.item = item;
        this.imageClickListener = imageClickListener;
    }

    @Override
    public void onClick(View view) {
        OutgoingImageMessageViewModel outgoingImageMessageViewModel = item.binding.viewModel;
        if (outgoingImageMessageViewModel != null) {
            imageClickListener.invoke(outgoingImageMessageViewModel.url);
        }
    }
}
