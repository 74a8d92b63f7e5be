/*
 * Forwards a tap on a system-user image message to a callback. It passes the image url read from
 * the holder's binding when the tap happens, and sends nothing when no item is bound.
 */
package app.chat.detail.tertiary;

import android.view.View;

import kotlin.jvm.functions.Function1;

public class ImageClickListener implements View.OnClickListener {
    public final SystemUserImageMessageViewHolder item;
    public final Function1 imageClickListener;

    public ImageClickListener(SystemUserImageMessageViewHolder item, Function1 imageClickListener) {
        this.item = item;
        this.imageClickListener = imageClickListener;
    }

    @Override
    public void onClick(View view) {
        SystemUserImageMessageViewModel common = item.binding.item;
        if (common != null) {
            imageClickListener.invoke(common.url);
        }
    }
}
