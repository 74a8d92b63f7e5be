/*
 * An RxJava Function that turns a FirebaseBannerConfigResponse into a list of banners built from
 * its home-bottom entries. Each element is converted with BannerMapper.toBanner. It keeps no state
 * and is shared through INSTANCE.
 */
package app.banner.data;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.EmptyList;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import app.training.json.FirebaseBannerConfigImageBannerJson;
import app.training.json.FirebaseBannerConfigResponse;

public final class PrimaryItemsMapper implements Function {
    public static final PrimaryItemsMapper INSTANCE = new PrimaryItemsMapper();

    @Override
    public final Object apply(Object obj) {
        ArrayList arrayList;
        FirebaseBannerConfigResponse firebaseBannerConfigResponse = (FirebaseBannerConfigResponse) obj;
        Iterable<FirebaseBannerConfigImageBannerJson> homeBottoms = firebaseBannerConfigResponse.getHomeBottoms();
        if (homeBottoms == null) {
            arrayList = null;
        } else {
            // collectionSizeOrDefault uses the real size when homeBottoms is a Collection and 10
            // otherwise; the result only sets the starting capacity.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(homeBottoms, 10));
            // Output order matches input order; for example, three entries give a list of three
            // banners.
            for (FirebaseBannerConfigImageBannerJson firebaseBannerConfigImageBannerJson : homeBottoms) {
                arrayList2.add(BannerMapper.INSTANCE.toBanner(firebaseBannerConfigImageBannerJson));
            }
            arrayList = arrayList2;
        }
        // A missing list yields Kotlin's empty list instead of null, so callers get a list either
        // way.
        return arrayList == null ? EmptyList.INSTANCE : arrayList;
    }
}
