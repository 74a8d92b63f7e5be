package app.training.lists;

import b1.a.i.d.j;

import app.login.dialog.CollectionUtils;
import app.training.json.ItemList;
import app.training.json.ReviewedItemWrapper;
import d1.n.c.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * Maps an ItemList to one domain model per ReviewedItemWrapper, keeping item order. No items gives
 * an empty list.
 */
public final class ItemLinesMapper implements j {
    public final StudyRecordConverter converter;

    public ItemLinesMapper(StudyRecordConverter studyRecordConverter) {
        this.converter = studyRecordConverter;
    }

    @Override
    public final Object apply(Object obj) {
        ItemList itemList = (ItemList) obj;
        StudyRecordConverter studyRecordConverter = this.converter;
        // A missing converter fails here, before the JSON is touched.
        Objects.requireNonNull(studyRecordConverter);
        Intrinsics.e(itemList, "json");
        Iterable iterable = itemList.items;
        Intrinsics.d(iterable, "json.items");
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(studyRecordConverter.convertToDomainModel((ReviewedItemWrapper) it.next()));
        }
        return arrayList;
    }
}
