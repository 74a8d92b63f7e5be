/*
 * Maps a list of response item study records to (item id, record) pairs, one per record and in the
 * same order; records sharing an id are all kept.
 */
package app.training.review.mapper.quiz;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import app.platform.client.android.study.engine.training.mode.runner.flow.kinds.response.model.record.ResponseTrainingItemStudyRecord;

public final class QuizItemRecordMapper implements Function {
    public static final QuizItemRecordMapper INSTANCE = new QuizItemRecordMapper();

    @Override
    public final Object apply(Object input) {
        List list = (List) input;
        Intrinsics.checkNotNullExpressionValue(list, "itemStudyRecords");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        // Each element is cast to the record type as it is read, so a list holding another type
        // fails with ClassCastException here.
        for (ResponseTrainingItemStudyRecord record : (Iterable<ResponseTrainingItemStudyRecord>) list) {
            arrayList.add(new Pair(record.getItemId(), record));
        }
        return arrayList;
    }
}
