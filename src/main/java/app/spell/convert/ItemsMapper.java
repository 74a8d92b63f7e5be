package app.spell.convert;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import app.training.json.ItemReviewResult;
import app.training.json.SpellReviewResultList;

/**
 * Converts each review result in a SpellReviewResultList response to a spell study record. There is one
 * record per item, in response order, and an empty item list gives an empty result.
 */
public final class ItemsMapper implements Function {
    public final IxdeTroItemStudyRecordConverter $itemMapper;

    public ItemsMapper(IxdeTroItemStudyRecordConverter ixdeTroItemStudyRecordConverter) {
        this.$itemMapper = ixdeTroItemStudyRecordConverter;
    }

    @Override
    public final Object apply(Object o) {
        IxdeTroItemStudyRecordConverter ixdeTroItemStudyRecordConverter = this.$itemMapper;
        SpellReviewResultList itemList3 = (SpellReviewResultList) o;
        // A null converter fails here, before the json is read.
        Objects.requireNonNull(ixdeTroItemStudyRecordConverter);
        Intrinsics.checkNotNullParameter(itemList3, "json");
        Iterable items = itemList3.items;
        Intrinsics.checkNotNullExpressionValue(items, "json.items");
        // The capacity only presizes the list. Its value never affects the output.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (ItemReviewResult itemReviewResult : (Iterable<ItemReviewResult>) items) {
            arrayList.add(ixdeTroItemStudyRecordConverter.convertToDomainModel(itemReviewResult));
        }
        return arrayList;
    }
}
