/*
 * Click listener for a notification row: on click it passes the NotificationItem bound to the
 * holder to the onClickItem callback. The handler receives the whole item, not the view or its
 * position.
 */
package app.notification.list.item;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final NotificationItemViewHolder $this_apply;
    public final Function1 $onClickItem;

    public ItemClickListener(NotificationItemViewHolder notificationItemViewHolder, Function1 function1) {
        this.$this_apply = notificationItemViewHolder;
        this.$onClickItem = function1;
    }

    @Override
    public final void onClick(View view) {
        NotificationItemViewHolder holder = this.$this_apply;
        Function1 onClickItem = this.$onClickItem;
        Intrinsics.checkNotNullParameter(holder, "$this_apply");
        Intrinsics.checkNotNullParameter(onClickItem, "$onClickItem");
        // The model is read when the row is clicked, so a reused holder reports its current item;
        // if no model is bound, the click is dropped and the callback is not called.
        NotificationItemViewHolder.NotificationItem item = holder.binding.model;
        if (item != null) {
            onClickItem.invoke(item);
        }
    }
}
