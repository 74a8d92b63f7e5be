/*
 * Hands the ValneBexItem currently bound to the holder to the click callback; if no item is bound,
 * the click is ignored and the callback is not called.
 */
package app.valnebex;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OpenAppClickListener implements View.OnClickListener {
    public final ValneBexViewHolder binding;
    public final Function1 listener;

    public OpenAppClickListener(ValneBexViewHolder binding, Function1 listener) {
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        ValneBexViewHolder binding = this.binding;
        Function1 listener = this.listener;

        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(listener, "$onClickApp");

        ValneBexItem valneBexItem = binding.binding.viewModel;
        if (valneBexItem != null) {
            listener.invoke(valneBexItem);
        }
    }
}
