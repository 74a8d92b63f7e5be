/*
 * Turns an ItemRefListB response into a list of domain models, one per ReviewedPlainItem, by
 * running each item through the held converter as an RxJava Function stage. Order and length match
 * the input.
 */
package app.review.list;

import kotlin.collections.CollectionsKt;
import app.training.json.ItemRefListB;
import app.training.json.ReviewedPlainItem;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ReviewItemsMapper implements Function {
    public final BrateNexTrainingItemStudyRecordConverter converter;

    public ReviewItemsMapper(BrateNexTrainingItemStudyRecordConverter converter) {
        this.converter = converter;
    }

    @Override
    public Object apply(Object o) {
        BrateNexTrainingItemStudyRecordConverter converter = this.converter;
        ItemRefListB json = (ItemRefListB) o;
        Objects.requireNonNull(converter);
        Intrinsics.checkNotNullParameter(json, "json");
        Iterable items = json.items;
        // A null items field is rejected here by a Kotlin null check, so the loop never sees null.
        // An empty items list maps to an empty list.
        Intrinsics.checkNotNullExpressionValue(items, "json.items");
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            ReviewedPlainItem item = (ReviewedPlainItem) iterator.next();
            list.add(converter.convertToDomainModel(item));
        }
        return list;
    }
}
