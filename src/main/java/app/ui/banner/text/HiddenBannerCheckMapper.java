/*
 * Maps a banner to a Maybe that emits the banner only if its id is not among the stored hidden
 * ids. apply builds a LoadHiddenBannerSingle for the banner's id through the presenter's
 * hide-check holder. It then drops a true result with IsFalsePredicate and swaps the remaining
 * false for the banner with ConstantBannerMapper.
 */
package app.ui.banner.text;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import app.banner.model.AbstractBanner;
import app.banner.model.BannerId;
import app.banner.preference.holder.BannerPreferenceHolder;
import app.banner.preference.holder.LoadHiddenBannerSingle;
import app.home.banner.hide.HideBannerIdRepositoryOwner;

import kotlin.jvm.internal.Intrinsics;

public final class HiddenBannerCheckMapper implements Function {
    public final TextBannerPresenter presenter;

    public HiddenBannerCheckMapper(TextBannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        TextBannerPresenter presenter = this.presenter;
        AbstractBanner banner = (AbstractBanner) obj;
        Intrinsics.checkNotNullParameter(presenter, "this$0");

        HideBannerIdRepositoryOwner owner = presenter.checkHideBannerIdUseCase;
        BannerId bannerId = banner.bannerId;
        owner.getClass();

        Intrinsics.checkNotNullParameter(bannerId, "bannerId");
        BannerPreferenceHolder bannerPreferenceHolder = owner.hideRemoteConfigBannerIdRepository;
        bannerPreferenceHolder.getClass();

        Intrinsics.checkNotNullParameter(bannerId, "bannerId");
        LoadHiddenBannerSingle loadHiddenBannerSingle = new LoadHiddenBannerSingle(bannerPreferenceHolder, bannerId);
        // The stored-id lookup runs only when the returned Maybe is subscribed, not when apply is
        // called.
        Single single = new io.reactivex.rxjava3.internal.operators.single.SingleCreate<>(loadHiddenBannerSingle);
        Intrinsics.checkNotNullExpressionValue(single, "create {\n            it.onSuccess(\n                preference.findHideBannerIdSet()\n                    .map(::RemoteConfigBannerId)\n                    .contains(bannerId)\n            )\n        }");

        // filter turns the Single into a Maybe, so a hidden banner completes empty instead of
        // emitting.
        return single.filter(IsFalsePredicate.instance).map(new ConstantBannerMapper(banner));
    }
}
