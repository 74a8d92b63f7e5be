/*
 * Pairs each item study record in the incoming list with its item id, giving a list of (id,
 * record) in input order; no grouping or de-duplication happens, and an empty list maps to an
 * empty list.
 */
package app.training.review.mapper.detail;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.study.bratenex.review.BrateNexTrainingItemStudyRecord;

import java.util.ArrayList;
import java.util.List;

public final class DetailItemRecordMapper implements Function {
    public static final DetailItemRecordMapper INSTANCE = new DetailItemRecordMapper();

    @Override
    public final Object apply(Object input) {
        List list = (List) input;
        Intrinsics.checkNotNullExpressionValue(list, "itemStudyRecords");
        // Capacity is sized to the input list, so the result never has to resize while filling.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (BrateNexTrainingItemStudyRecord record : (Iterable<BrateNexTrainingItemStudyRecord>) list) {
            arrayList.add(new Pair(record.getItemId(), record));
        }
        return arrayList;
    }
}
