/*
 * An RxJava Function that turns a FirebaseBannerConfigResponse into a list built from its home-top
 * text entries. Each element is converted with BannerMapper.toBannerVariant. It keeps no state and
 * is shared through INSTANCE.
 */
package app.banner.data;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.EmptyList;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import app.training.json.BannerConfigTextJson;
import app.training.json.FirebaseBannerConfigResponse;

public final class QuaternaryItemsMapper implements Function {
    public static final QuaternaryItemsMapper INSTANCE = new QuaternaryItemsMapper();

    @Override
    public final Object apply(Object obj) {
        ArrayList arrayList;
        FirebaseBannerConfigResponse firebaseBannerConfigResponse = (FirebaseBannerConfigResponse) obj;
        Iterable<BannerConfigTextJson> homeTops = firebaseBannerConfigResponse.getHomeTops();
        if (homeTops == null) {
            arrayList = null;
        } else {
            // Uses the real size when homeTops is a Collection and 10 otherwise, only as the
            // starting capacity.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(homeTops, 10));
            // Input order is kept; for example, two entries produce two variants in the same
            // order.
            for (BannerConfigTextJson bannerConfigTextJson : homeTops) {
                arrayList2.add(BannerMapper.INSTANCE.toBannerVariant(bannerConfigTextJson));
            }
            arrayList = arrayList2;
        }
        // A missing list becomes Kotlin's empty list rather than null.
        return arrayList == null ? EmptyList.INSTANCE : arrayList;
    }
}
