package app.banner.preference.holder;

import b1.a.i.b.t_2;
import b1.a.i.b.v;

import app.banner.model.BannerId;
import app.login.dialog.CollectionUtils;

import d1.n.c.Intrinsics;

import java.util.ArrayList;
import java.util.Set;

/**
 * Reports through the callback whether bannerId is among the stored hidden ids.
 */
public final class LoadHiddenBannerSingle implements v {
    public final BannerPreferenceHolder preference;
    public final BannerId bannerId;

    public LoadHiddenBannerSingle(BannerPreferenceHolder preference, BannerId bannerId) {
        this.preference = preference;
        this.bannerId = bannerId;
    }

    @Override
    public final void a(t_2 callback) {
        final BannerPreferenceHolder preferenceHolder = preference;
        final BannerId bannerIdentifier = bannerId;
        Intrinsics.e(preferenceHolder, "this$0");
        Intrinsics.e(bannerIdentifier, "$bannerId");
        final Set<String> rawIdentifiers = preferenceHolder.preference.findHideBannerIdSet();
        final ArrayList<BannerId> mapped = new ArrayList<BannerId>(CollectionUtils.collectionSizeOrDefault(rawIdentifiers, 10));

        // Every stored string becomes a BannerId, and the match uses BannerId equality. An empty
        // stored set reports false.
        for (String rawIdentifier : rawIdentifiers) {
            mapped.add(new BannerId(rawIdentifier));
        }

        ((b1.a.i.e.e.f.a.a_2) callback).b(mapped.contains(bannerIdentifier));
    }
}
