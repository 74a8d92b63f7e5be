/*
 * Maps a list of LorbeZo item study records to a list of pairs that key each record by its item
 * id, keeping input order and any repeated ids.
 */
package app.training.review.longsentence;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import app.training.longsentence.record.LorbeZoTrainingItemStudyRecord;

public final class ItemStudyRecordsPairMapper implements Function {
    public static final ItemStudyRecordsPairMapper INSTANCE = new ItemStudyRecordsPairMapper();

    @Override
    public final Object apply(Object obj) {
        List<LorbeZoTrainingItemStudyRecord> itemStudyRecords = (List<LorbeZoTrainingItemStudyRecord>) obj;
        // The list is presized to the input list's size, so an empty input gives an empty,
        // unresized list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemStudyRecords, 10));
        for (LorbeZoTrainingItemStudyRecord lorbeZoTrainingItemStudyRecord : itemStudyRecords) {
            arrayList.add(new Pair(lorbeZoTrainingItemStudyRecord.getItemId(), lorbeZoTrainingItemStudyRecord));
        }
        return arrayList;
    }
}
