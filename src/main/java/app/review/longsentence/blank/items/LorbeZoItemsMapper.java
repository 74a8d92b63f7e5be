/*
 * Extracts the items nested two levels inside a study-record response and converts each one
 * through LorbeZoTrainingItemConverter, keeping their order. A null items list makes apply throw
 * NullPointerException, while an empty list yields an empty result.
 */
package app.review.longsentence.blank.items;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import app.training.item.mapping.LorbeZoTrainingItemConverter;
import app.training.json.LorbeZoTrainingItemWithStudyRecordJson;
import app.training.json.LorbeZoWithStudyRecordResponseJson;

public final class LorbeZoItemsMapper implements Function {
    public final LorbeZoTrainingItemConverter converter;

    public LorbeZoItemsMapper(LorbeZoTrainingItemConverter src) {
        this.converter = src;
    }

    @Override
    public final Object apply(Object obj) {
        List list;
        LorbeZoTrainingItemConverter converter = this.converter;
        LorbeZoWithStudyRecordResponseJson lorbeZoWithStudyRecordResponseJson = (LorbeZoWithStudyRecordResponseJson) obj;
        Objects.requireNonNull(converter);
        Intrinsics.checkNotNullParameter(lorbeZoWithStudyRecordResponseJson, "json");
        // Both intermediate getItem results are dereferenced directly, so a missing level fails
        // here, before the null check below is reached.
        Iterable iterable = lorbeZoWithStudyRecordResponseJson.getItem().getItem().getItems();
        if (iterable == null) {
            list = null;
        } else {
            LorbeZoTrainingItemConverter lorbeZoTrainingItemConverter = LorbeZoTrainingItemConverter.INSTANCE;
            // Presized to the size of the items list when it is a Collection, and otherwise to 10.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(lorbeZoTrainingItemConverter.convert((LorbeZoTrainingItemWithStudyRecordJson) it.next()));
            }
            list = arrayList;
        }
        // Non-null only when the items existed, so the null branch above always ends here in a
        // NullPointerException.
        Objects.requireNonNull(list);
        return list;
    }
}
