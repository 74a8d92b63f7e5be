/*
 * Forwards a click to a callback with the custom option given at construction; the clicked View is
 * not read.
 */
package app.zalvelin.list;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelItemClickListener implements View.OnClickListener {
    /**
     * May be null, in which case the click is ignored.
     */
    public final Function1 action;
    public final ZalveLinOption.Custom viewModel;

    public ViewModelItemClickListener(Function1 function1, ZalveLinOption.Custom customOption) {
        this.action = function1;
        this.viewModel = customOption;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1 = this.action;
        ZalveLinOption.Custom customOption = this.viewModel;
        Intrinsics.checkNotNullParameter(customOption, "$viewModel");
        // The same option object is passed on every click, so the callback sees whatever state it
        // has at that time.
        if (function1 != null) {
            function1.invoke(customOption);
        }
    }
}
