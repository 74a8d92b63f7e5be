/*
 * Click listener for a URL row: on click it reads the item bound to the holder's binding and
 * passes that item's URL text to the onClickUrl callback.
 */
package app.notification.detail.listener.click;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DetailLinkClickListener implements View.OnClickListener {
    public final UrlViewHolder $this_apply;
    public final Function1 $onClickUrl;

    public DetailLinkClickListener(UrlViewHolder urlViewHolder, Function1 function1) {
        this.$this_apply = urlViewHolder;
        this.$onClickUrl = function1;
    }

    @Override
    public final void onClick(View view) {
        UrlViewHolder holder = this.$this_apply;
        Function1 onClickUrl = this.$onClickUrl;
        Intrinsics.checkNotNullParameter(holder, "$this_apply");
        Intrinsics.checkNotNullParameter(onClickUrl, "$onClickUrl");
        // The model is read at click time rather than at construction, so a reused holder reports
        // the item it shows now, and a null model makes the click do nothing.
        UrlViewHolder.UrlItem item = holder.binding.model;
        if (item != null) {
            onClickUrl.invoke(item.getUrlTxt());
        }
    }
}
