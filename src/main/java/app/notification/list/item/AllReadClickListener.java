/*
 * Click listener that forwards each click to the onClickAllRead callback with no arguments and
 * ignores which view was clicked.
 */
package app.notification.list.item;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AllReadClickListener implements View.OnClickListener {
    public final Function0 $onClickAllRead;

    public AllReadClickListener(Function0 function0) {
        this.$onClickAllRead = function0;
    }

    @Override
    public final void onClick(View view) {
        Function0 onClickAllRead = this.$onClickAllRead;
        // Throws if the callback is null, so a missing callback fails at click time instead of
        // doing nothing.
        Intrinsics.checkNotNullParameter(onClickAllRead, "$onClickAllRead");
        onClickAllRead.invoke();
    }
}
