/*
 * Maps a decoded response of multiple-question training items to a list with one converted entry
 * per item, for use as an RxJava Function stage. Each element is passed through the held
 * ReviewItemConverter in iteration order, so the output keeps the input's order and length.
 */
package app.list.mapping;

import kotlin.collections.CollectionsKt;
import app.training.json.MultipleQuestionTrainingItemWithStudyRecord;
import app.training.json.MultipleQuestionTrainingItemWithStudyRecordSeqResponseJson;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class DtoListMapper implements Function {
    public final ReviewItemConverter converter;

    public DtoListMapper(ReviewItemConverter converter) {
        this.converter = converter;
    }

    @Override
    public Object apply(Object o) {
        ReviewItemConverter converter = this.converter;
        MultipleQuestionTrainingItemWithStudyRecordSeqResponseJson json = (MultipleQuestionTrainingItemWithStudyRecordSeqResponseJson) o;
        // A null converter fails here even when the response holds no items.
        Objects.requireNonNull(converter);
        Intrinsics.checkNotNullParameter(json, "json");
        Iterable items = json.getItems();
        ArrayList list;
        if (items == null) {
            list = null;
        } else {
            // The list is presized to the source's size when items is a Collection, else to 10;
            // e.g. 3 items give capacity 3.
            list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                MultipleQuestionTrainingItemWithStudyRecord item = (MultipleQuestionTrainingItemWithStudyRecord) iterator.next();
                list.add(converter.convert(item));
            }
        }
        // Null items leave list null and fail here with NullPointerException, so this stage only
        // emits a non-null list.
        Objects.requireNonNull(list);
        return list;
    }
}
