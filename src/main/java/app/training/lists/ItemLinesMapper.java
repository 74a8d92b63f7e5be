/*
 * Maps an ItemList from the server into a List of SelriRaBlankTrainingItemStudyRecord for use as
 * an RxJava map step. Each ReviewedItemWrapper in items is passed, in order, through the converter
 * captured at construction. The output list has one record per input entry.
 */
package app.training.lists;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.CollectionsKt;
import app.training.json.ItemList;
import app.training.json.ReviewedItemWrapper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import lesson.result.blank.studyrecord.SelriRaBlankTrainingItemStudyRecord;
import java.util.Iterator;
import java.util.Objects;

public final class ItemLinesMapper implements Function<Object, List<SelriRaBlankTrainingItemStudyRecord>> {
    public final SelriRaBlankTrainingItemStudyRecordConverter converter;

    public ItemLinesMapper(SelriRaBlankTrainingItemStudyRecordConverter studyRecordConverter) {
        this.converter = studyRecordConverter;
    }

    @Override
    public final List apply(Object obj) {
        // The input type is Object in the generic signature, so this cast is the only type check;
        // a wrong type fails with ClassCastException.
        ItemList itemList = (ItemList) obj;
        SelriRaBlankTrainingItemStudyRecordConverter studyRecordConverter = this.converter;
        // Both the converter and the JSON items are checked for null before any element is
        // converted.
        Objects.requireNonNull(studyRecordConverter);
        Intrinsics.checkNotNullParameter(itemList, "json");
        Iterable iterable = itemList.items;
        Intrinsics.checkNotNullExpressionValue(iterable, "json.items");
        // The list is presized to the items count when it is a Collection, else to 10; an empty
        // items gives an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each element is cast to ReviewedItemWrapper one at a time, so a foreign element
            // aborts the mapping partway.
            arrayList.add(studyRecordConverter.convertToDomainModel((ReviewedItemWrapper) it.next()));
        }
        return arrayList;
    }
}
