package app.valnebex;

import android.view.View;

import d1.n.b.l;
import d1.n.c.Intrinsics;

public final class OpenAppClickListener implements View.OnClickListener {
    public final ValneBexViewHolder binding;
    public final l listener;

    public OpenAppClickListener(ValneBexViewHolder binding, l listener) {
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        ValneBexViewHolder binding = this.binding;
        l listener = this.listener;

        Intrinsics.e(binding, "$this_apply");
        Intrinsics.e(listener, "$onClickApp");

        // The item is read at click time, not when the listener is built. A click with no bound
        // item is ignored.
        ValneBexItem valneBexItem = binding.binding.item;
        if (valneBexItem != null) {
            listener.f(valneBexItem);
        }
    }
}
