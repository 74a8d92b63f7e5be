/*
 * Passes the image banner's view model to the click callback when the holder's binding has one. A
 * click with no bound view model does nothing, and the callback's return value is ignored.
 */
package app.ui.click.banner;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OpenBannerClickListener implements View.OnClickListener {
    public final ImageBannerViewHolder binding;
    public final Function1 listener;

    public OpenBannerClickListener(ImageBannerViewHolder binding, Function1 listener) {
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        final ImageBannerViewHolder binding = this.binding;
        final Function1 listener = this.listener;

        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(listener, "$onClickListener");

        ImageBannerViewModel viewModel = binding.getBinding().viewModel;
        if (viewModel != null) {
            listener.invoke(viewModel);
        }
    }
}
