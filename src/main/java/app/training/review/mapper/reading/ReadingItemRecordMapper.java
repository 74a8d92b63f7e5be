/*
 * Converts spelling item study records into (item id, record) pairs, keeping input order and one
 * pair per record, so repeated ids stay repeated.
 */
package app.training.review.mapper.reading;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.training.spelling.record.SpellingTrainingItemStudyRecord;

import java.util.ArrayList;
import java.util.List;

public final class ReadingItemRecordMapper implements Function {
    /**
     * Holds no state, so the single instance can be shared.
     */
    public static final ReadingItemRecordMapper INSTANCE = new ReadingItemRecordMapper();

    @Override
    public final Object apply(Object input) {
        List list = (List) input;
        // A null list fails this check before any pairing; an empty list yields an empty result.
        Intrinsics.checkNotNullExpressionValue(list, "itemStudyRecords");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (SpellingTrainingItemStudyRecord record : (Iterable<SpellingTrainingItemStudyRecord>) list) {
            arrayList.add(new Pair(record.getItemId(), record));
        }
        return arrayList;
    }
}
