/*
 * Turns a review-lesson response wrapper into a list of domain study records, one per entry of
 * json.item.itemStudyRecords.items, each produced by the injected converter and kept in source
 * order. As an RxJava Function it takes and returns Object, so an input of any other type fails
 * with ClassCastException at the cast.
 */
package app.study.records.batch;

import kotlin.collections.CollectionsKt;
import app.spell.convert.IxdeTroItemStudyRecordConverter;
import app.training.json.ItemReviewResult;
import app.training.json.ReviewLessonRecordsWrapper;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ItemStudyRecordsBatchMapper implements Function {
    public final IxdeTroItemStudyRecordConverter converter;

    public ItemStudyRecordsBatchMapper(IxdeTroItemStudyRecordConverter ixdeTroItemStudyRecordConverter) {
        this.converter = ixdeTroItemStudyRecordConverter;
    }

    @Override
    public final Object apply(Object o) {
        IxdeTroItemStudyRecordConverter ixdeTroItemStudyRecordConverter = this.converter;
        ReviewLessonRecordsWrapper responseWithStudyRecord = (ReviewLessonRecordsWrapper) o;
        Objects.requireNonNull(ixdeTroItemStudyRecordConverter);
        Intrinsics.checkNotNullParameter(responseWithStudyRecord, "json");
        Iterable<ItemReviewResult> iterable = responseWithStudyRecord.item.itemStudyRecords.items;
        Intrinsics.checkNotNullExpressionValue(iterable, "json.item.itemStudyRecords.items");
        // Sizes the list to the item count when the items form a Collection, otherwise to 10; a
        // 3-element list gives capacity 3, and an empty one gives an empty result.
        int s = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        ArrayList arrayList = new ArrayList<>(s);
        Iterator<ItemReviewResult> it = iterable.iterator();
        while (it.hasNext()) {
            ItemReviewResult itemReviewResult = it.next();
            // Each element goes through the converter one at a time, so an exception from any item
            // aborts the whole mapping and no partial list is returned.
            arrayList.add(ixdeTroItemStudyRecordConverter.convertToDomainModel(itemReviewResult));
        }
        return arrayList;
    }
}
