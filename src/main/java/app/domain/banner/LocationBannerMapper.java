/*
 * Chooses, by banner slot, which list of banners to load through the repository held by
 * RemoteConfigBannerProvider. apply switches on the slot's ordinal, and each of the four branches
 * calls loadBanners, passes the result through v with a different items mapper and then calls B
 * with Schedulers.io(). The slot is fixed at construction, so one instance always yields the same
 * kind of list, and every call builds a new load.
 */
package app.domain.banner;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import app.banner.data.BannerRepository;
import app.banner.data.PrimaryItemsMapper;
import app.banner.data.QuaternaryItemsMapper;
import app.banner.data.SecondaryItemsMapper;
import app.banner.data.TertiaryItemsMapper;
import app.banner.model.BannerSlot;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class LocationBannerMapper implements Function {
    public final BannerSlot location;
    public final RemoteConfigBannerProvider repository;

    public LocationBannerMapper(final BannerSlot location, final RemoteConfigBannerProvider repository) {
        this.location = location;
        this.repository = repository;
    }

    /**
     * The argument only triggers the load; its value is never read.
     */
    @Override
    public final Object apply(Object it) {
        final BannerSlot location = this.location;
        final RemoteConfigBannerProvider repository = this.repository;
        Intrinsics.checkNotNullParameter(location, "$location");
        Intrinsics.checkNotNullParameter(repository, "this$0");

        final Single list;
        // Ordinal 0 uses QuaternaryItemsMapper, 1 PrimaryItemsMapper, 2 SecondaryItemsMapper and 3
        // TertiaryItemsMapper, so reordering BannerSlot's constants changes which list goes to
        // which slot.
        switch (location.ordinal()) {
            case 0: {
                // The cast requires the provider's field to hold a BannerRepository at runtime;
                // any other type throws ClassCastException.
                list = ((BannerRepository) repository.firebaseConfigBannerRepository)
                        .loadBanners()
                        .v(QuaternaryItemsMapper.INSTANCE)
                        .B(io.reactivex.rxjava3.schedulers.Schedulers.io());
                Intrinsics.checkNotNullExpressionValue(list, "cacheOrApi()\n            .map { it.homeTops?.map(RemoteConfigBannerConverter::convertToDomainModel) ?: listOf() }\n            .subscribeOn(Schedulers.io())");
                break;
            }
            case 1: {
                list = ((BannerRepository) repository.firebaseConfigBannerRepository)
                        .loadBanners()
                        .v(PrimaryItemsMapper.INSTANCE)
                        .B(io.reactivex.rxjava3.schedulers.Schedulers.io());
                Intrinsics.checkNotNullExpressionValue(list, "cacheOrApi()\n            .map {\n                it.homeBottoms?.map(RemoteConfigBannerConverter::convertToDomainModel) ?: listOf()\n            }\n            .subscribeOn(Schedulers.io())");
                break;
            }
            case 2: {
                list = ((BannerRepository) repository.firebaseConfigBannerRepository)
                        .loadBanners()
                        .v(SecondaryItemsMapper.INSTANCE)
                        .B(io.reactivex.rxjava3.schedulers.Schedulers.io());
                Intrinsics.checkNotNullExpressionValue(list, "cacheOrApi()\n            .map {\n                it.drawerMenuBottoms?.map(RemoteConfigBannerConverter::convertToDomainModel)\n                    ?: listOf()\n            }\n            .subscribeOn(Schedulers.io())");
                break;
            }
            case 3: {
                list = ((BannerRepository) repository.firebaseConfigBannerRepository)
                        .loadBanners()
                        .v(TertiaryItemsMapper.INSTANCE)
                        .B(io.reactivex.rxjava3.schedulers.Schedulers.io());
                Intrinsics.checkNotNullExpressionValue(list, "cacheOrApi()\n            .map {\n                it.chatListBottoms?.map(RemoteConfigBannerConverter::convertToDomainModel)\n                    ?: listOf()\n            }\n            .subscribeOn(Schedulers.io())");
                break;
            }
            // An ordinal above 3 throws NoWhenBranchMatchedException, so a new slot needs its own
            // branch here.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return list;
    }
}
