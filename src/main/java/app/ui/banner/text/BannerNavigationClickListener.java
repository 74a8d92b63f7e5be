/*
 * Forwards a click on a text banner to the presenter's click listener, along with the banner's
 * link URL. onClick does nothing while the binding has no item; otherwise both the presenter's
 * listener and its view must already be set.
 */
package app.ui.banner.text;

import android.view.View;

import app.banner.binding.BannerItemBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.banner.ui.remoteConfig.text.RemoteConfigTextBannerFragment;

public final class BannerNavigationClickListener implements View.OnClickListener {
    public final BannerItemBaseBinding binding;
    public final RemoteConfigTextBannerFragment fragment;

    public BannerNavigationClickListener(BannerItemBaseBinding binding, RemoteConfigTextBannerFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BannerItemBaseBinding binding = this.binding;
        RemoteConfigTextBannerFragment fragment = this.fragment;
        int state = RemoteConfigTextBannerFragment.STATE;

        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        TextBannerViewModel bannerItem = binding.item;
        // With no bound item the click is silently ignored.
        if (bannerItem != null) {
            TextBannerPresenter presenter = fragment.getPresenter();
            Intrinsics.checkNotNullParameter(bannerItem, "banner");

            TextBannerClickListener listener = presenter.listener;
            if (listener != null) {
                // The listener is checked before the view, so with both unset the exception names
                // screenTransition.
                TextBannerView view2 = presenter.view;
                if (view2 != null) {
                    // The presenter's view and tracker are passed along with linkUrl, so the
                    // listener gets the current screen as well as the target.
                    listener.onBannerClicked(view2, presenter.tracker, bannerItem.linkUrl);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            } else {
                // An unset listener throws UninitializedPropertyAccessException; the click is not
                // ignored.
                Intrinsics.throwUninitializedPropertyAccessException("screenTransition");
                throw null;
            }
        }
    }
}
