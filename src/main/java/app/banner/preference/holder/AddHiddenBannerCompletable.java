/*
 * Appends one banner id to the stored set of hidden ids when the Completable built around it is
 * subscribed. subscribe reads the current set from the holder's preference, copies it into a new
 * LinkedHashSet along with the id's raw value, saves that set back and then signals completion. An
 * id that is already stored leaves the set unchanged, because the set drops duplicates.
 */
package app.banner.preference.holder;

import io.reactivex.rxjava3.core.CompletableOnSubscribe;

import app.banner.model.BannerId;
import kotlin.collections.MapsKt;
import app.room.model.ValueObject;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AddHiddenBannerCompletable implements CompletableOnSubscribe {
    public final BannerPreferenceHolder preference;
    public final BannerId bannerId;

    public AddHiddenBannerCompletable(BannerPreferenceHolder preference, BannerId bannerId) {
        this.preference = preference;
        this.bannerId = bannerId;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.CompletableEmitter statusEmitter) {
        final BannerPreferenceHolder preferenceHolder = preference;
        final ValueObject bannerIdentifier = bannerId;
        // checkNotNullParameter throws at once if either field is null, before anything is read or
        // written.
        Intrinsics.checkNotNullParameter(preferenceHolder, "this$0");
        Intrinsics.checkNotNullParameter(bannerIdentifier, "$bannerId");
        final Set<String> identifiers = preferenceHolder.preference.getHiddenIds();
        final Serializable newIdentifier = bannerIdentifier.getRawValue();
        Intrinsics.checkNotNullParameter(identifiers, "$this$plus");
        // mapCapacity sizes the set for the old count plus one, so the copy and the extra id fit
        // without a resize; LinkedHashSet keeps the stored order and appends the new id last.
        final LinkedHashSet result = new LinkedHashSet<>(MapsKt.mapCapacity(identifiers.size() + 1));

        result.addAll(identifiers);
        result.add(newIdentifier);
        preferenceHolder.preference.saveHiddenIds(result);

        // Completion is signalled only after saveHiddenIds returns, so anything chained after this
        // Completable sees the updated set.
        statusEmitter.onComplete();
    }
}
