/*
 * Builds (item id, record) pairs from a list of multiple question item study records, one per
 * record in input order, without merging records that share an id.
 */
package app.training.review.mapper.summary.item;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.training.multiplechoice.record.MultipleQuestionTrainingItemStudyRecord;

import java.util.ArrayList;
import java.util.List;

public final class SummaryItemRecordMapper implements Function {
    public static final SummaryItemRecordMapper INSTANCE = new SummaryItemRecordMapper();

    @Override
    public final Object apply(Object input) {
        List list = (List) input;
        Intrinsics.checkNotNullExpressionValue(list, "itemStudyRecords");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        // Each element is cast as it is read, so a foreign element type fails with
        // ClassCastException partway through.
        for (MultipleQuestionTrainingItemStudyRecord record : (Iterable<MultipleQuestionTrainingItemStudyRecord>) list) {
            arrayList.add(new Pair(record.getItemId(), record));
        }
        return arrayList;
    }
}
