package app.training.review.mapper.detail;

import b1.a.i.d.Function;

import d1.c;

import d1.n.c.Intrinsics;

import app.login.dialog.CollectionUtils;

import app.study.bratenex.review.BrateNexTrainingItemStudyRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs each study record with its itemId, one pair per record in input order; duplicate itemIds
 * stay as separate pairs, and empty input gives an empty list.
 */
public final class DetailItemRecordMapper implements Function {
    public static final DetailItemRecordMapper INSTANCE = new DetailItemRecordMapper();

    @Override
    public final Object apply(Object input) {
        List list = (List) input;
        Intrinsics.d(list, "itemStudyRecords");
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
        for (BrateNexTrainingItemStudyRecord record : (Iterable<BrateNexTrainingItemStudyRecord>) list) {
            arrayList.add(new c(record.itemId, record));
        }
        return arrayList;
    }
}
