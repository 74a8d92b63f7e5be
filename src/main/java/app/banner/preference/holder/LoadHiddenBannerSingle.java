/*
 * Answers, as a Single, whether one banner id is among the hidden ids kept in preferences.
 * subscribe reads the stored raw strings, wraps each in a BannerId and emits true or false through
 * onSuccess; an empty stored set yields false.
 */
package app.banner.preference.holder;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import app.banner.model.BannerId;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Set;

public final class LoadHiddenBannerSingle implements SingleOnSubscribe {
    public final BannerPreferenceHolder preference;
    public final BannerId bannerId;

    public LoadHiddenBannerSingle(BannerPreferenceHolder preference, BannerId bannerId) {
        this.preference = preference;
        this.bannerId = bannerId;
    }

    @Override
    public final void subscribe(SingleEmitter callback) {
        final BannerPreferenceHolder preferenceHolder = preference;
        final BannerId bannerIdentifier = bannerId;
        Intrinsics.checkNotNullParameter(preferenceHolder, "this$0");
        Intrinsics.checkNotNullParameter(bannerIdentifier, "$bannerId");
        final Set<String> rawIdentifiers = preferenceHolder.preference.getHiddenIds();
        // collectionSizeOrDefault returns the set's size here because a Set is a Collection, so
        // the list is allocated at its exact length.
        final ArrayList<BannerId> mapped = new ArrayList<BannerId>(CollectionsKt.collectionSizeOrDefault(rawIdentifiers, 10));

        for (String rawIdentifier : rawIdentifiers) {
            mapped.add(new BannerId(rawIdentifier));
        }

        // contains compares with BannerId's equals, so a match depends on how a BannerId built
        // from a stored string compares with the requested one.
        callback.onSuccess(mapped.contains(bannerIdentifier));
    }
}
