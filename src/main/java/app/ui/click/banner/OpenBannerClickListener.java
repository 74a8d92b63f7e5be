package app.ui.click.banner;

import android.view.View;

import d1.n.b.l;
import d1.n.c.Intrinsics;

public final class OpenBannerClickListener implements View.OnClickListener {
    public final ImageBannerViewHolder binding;
    public final l listener;

    public OpenBannerClickListener(ImageBannerViewHolder binding, l listener) {
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        final ImageBannerViewHolder binding = this.binding;
        final l listener = this.listener;

        Intrinsics.e(binding, "$this_apply");
        Intrinsics.e(listener, "$onClickListener");

        // The view model is read at each click. While none is bound, the click does nothing and
        // the listener is not called.
        ImageBannerViewModel viewModel = binding.binding.viewModel;
        if (viewModel != null) {
            listener.f(viewModel);
        }
    }
}
