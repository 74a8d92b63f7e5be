/*
 * An RxJava Function that turns a FirebaseBannerConfigResponse into a list of banners built from
 * its drawer-menu-bottom entries. Each element is converted with BannerMapper.toBanner. It keeps
 * no state and is shared through INSTANCE.
 */
package app.banner.data;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.EmptyList;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import app.training.json.FirebaseBannerConfigImageBannerJson;
import app.training.json.FirebaseBannerConfigResponse;

public final class SecondaryItemsMapper implements Function {
    public static final SecondaryItemsMapper INSTANCE = new SecondaryItemsMapper();

    @Override
    public final Object apply(Object obj) {
        ArrayList arrayList;
        FirebaseBannerConfigResponse firebaseBannerConfigResponse = (FirebaseBannerConfigResponse) obj;
        Iterable<FirebaseBannerConfigImageBannerJson> drawerMenuBottoms = firebaseBannerConfigResponse.getDrawerMenuBottoms();
        if (drawerMenuBottoms == null) {
            arrayList = null;
        } else {
            // Sizes the list from drawerMenuBottoms when it is a Collection and from 10 otherwise;
            // this is only the starting capacity.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(drawerMenuBottoms, 10));
            // Input order is kept; for example, four entries give four banners in the same order.
            for (FirebaseBannerConfigImageBannerJson firebaseBannerConfigImageBannerJson : drawerMenuBottoms) {
                arrayList2.add(BannerMapper.INSTANCE.toBanner(firebaseBannerConfigImageBannerJson));
            }
            arrayList = arrayList2;
        }
        // A missing list becomes Kotlin's empty list rather than null, so callers get a list
        // either way.
        return arrayList == null ? EmptyList.INSTANCE : arrayList;
    }
}
