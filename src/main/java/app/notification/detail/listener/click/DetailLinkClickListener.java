package app.notification.detail.listener.click;

import android.view.View;

import d1.n.b.Function1;
import d1.n.c.Intrinsics;

public final class DetailLinkClickListener implements View.OnClickListener {
    public final UrlViewHolder $this_apply;
    public final Function1 $onClickUrl;

    public DetailLinkClickListener(UrlViewHolder urlViewHolder, Function1 function1) {
        this.$this_apply = urlViewHolder;
        this.$onClickUrl = function1;
    }

    @Override
    public final void onClick(View view) {
        // The item is read from the binding at click time, so a rebound holder reports its current
        // item. A click before any item is bound does nothing.
        UrlViewHolder holder = this.$this_apply;
        Function1 onClickUrl = this.$onClickUrl;
        Intrinsics.e(holder, "$this_apply");
        Intrinsics.e(onClickUrl, "$onClickUrl");
        UrlViewHolder.Item item = holder.binding.item;
        if (item != null) {
            onClickUrl.f(item.url);
        }
    }
}
