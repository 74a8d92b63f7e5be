/*
 * Converts a sequence response into a list of study records, as an RxJava Function: the argument
 * is cast to the response type, and each item in its item list is passed, in order, through the
 * held item mapper into a new list.
 */
package app.training.item.mapping;

import java.util.ArrayList;
import java.util.List;
import app.training.longsentence.record.LorbeZoTrainingItemStudyRecord;
import java.util.Objects;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.training.json.LorbeZoTrainingItemWithStudyRecordJson;
import app.training.json.LorbeZoTrainingItemWithStudyRecordSeqResponse;

public final class ItemResultListMapper implements Function<Object, List<LorbeZoTrainingItemStudyRecord>> {
    public final LorbeZoItemResultMapper mapper;

    @Override
    public final List apply(Object o) {
        LorbeZoItemResultMapper mapper = this.mapper;
        LorbeZoTrainingItemWithStudyRecordSeqResponse json =
                (LorbeZoTrainingItemWithStudyRecordSeqResponse) o;
        // A null mapper fails here, before the response's items are read.
        Objects.requireNonNull(mapper);
        Intrinsics.checkNotNullParameter(json, "json");
        Iterable items = json.getItems();
        ArrayList list;
        if (items == null) {
            list = null;
        } else {
            // The list is presized to the collection's size, or to 10 when the items are a plain
            // Iterable with no known size.
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (LorbeZoTrainingItemWithStudyRecordJson item
                    : (Iterable<LorbeZoTrainingItemWithStudyRecordJson>) items) {
                list.add(mapper.toItem(item));
            }
        }
        // A response with no item list leaves list null, so this check throws a
        // NullPointerException rather than returning an empty list.
        Objects.requireNonNull(list);
        return list;
    }

    public ItemResultListMapper(LorbeZoItemResultMapper mapper) {
        this.mapper = mapper;
    }
}
