/*
 * Turns a parsed review list into domain study records as an RxJava mapping step. apply casts its
 * input to ItemReviewList and passes each entry of items, in order, through the converter given at
 * construction. The results are collected into a new ArrayList. The converter is the only state
 * and holds nothing per call, so one instance can map many emissions.
 */
package app.training.items;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.CollectionsKt;
import app.training.json.ItemReviewList;
import app.training.json.ItemWithReviewState;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ItemsMapper implements Function {
    public final ResponseTrainingItemStudyRecordConverter converter;

    public ItemsMapper(ResponseTrainingItemStudyRecordConverter responseTrainingItemStudyRecordConverter) {
        this.converter = responseTrainingItemStudyRecordConverter;
    }

    @Override
    public final Object apply(Object obj) {
        // The raw Function accepts Object, so any input of another type fails here with
        // ClassCastException, and RxJava reports that as an error.
        ItemReviewList itemReviewList = (ItemReviewList) obj;
        ResponseTrainingItemStudyRecordConverter responseTrainingItemStudyRecordConverter = this.converter;
        // A null converter throws here, and a null list or a null items field throws on the next
        // checks, so nothing is converted from a partial input.
        Objects.requireNonNull(responseTrainingItemStudyRecordConverter);
        Intrinsics.checkNotNullParameter(itemReviewList, "json");
        Iterable iterable = itemReviewList.items;
        Intrinsics.checkNotNullExpressionValue(iterable, "json.items");
        // collectionSizeOrDefault uses the real size when items is a Collection and 10 otherwise,
        // so the list is presized; an empty items gives an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(responseTrainingItemStudyRecordConverter.convertToDomainModel((ItemWithReviewState) it.next()));
        }
        return arrayList;
    }
}
