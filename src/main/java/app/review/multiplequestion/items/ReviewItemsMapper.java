/*
 * Maps a multiple-question-with-study-record response to a list holding one converted item per
 * study record, in order. The conversion goes through ReviewItemConverter.INSTANCE. The converter
 * passed to the constructor is only null-checked, so it does not affect the output.
 */
package app.review.multiplequestion.items;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Objects;

import app.list.mapping.ReviewItemConverter;
import kotlin.collections.CollectionsKt;
import app.training.json.MultipleQuestionTrainingItemWithStudyRecord;
import app.training.json.MultipleQuestionWithStudyRecordResponseJson;

public final class ReviewItemsMapper implements Function {
    /**
     * Only null-checked in apply; the conversion uses the singleton instead.
     */
    public final ReviewItemConverter converter;

    public ReviewItemsMapper(ReviewItemConverter reviewItemConverter) {
        this.converter = reviewItemConverter;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object input) {
        ReviewItemConverter reviewItemConverter = this.converter;
        MultipleQuestionWithStudyRecordResponseJson json = (MultipleQuestionWithStudyRecordResponseJson) input;
        Objects.requireNonNull(reviewItemConverter);
        Intrinsics.checkNotNullParameter(json, "json");
        // This list may be null, unlike the BrateNex mapper's list, which is checked non-null at
        // once.
        Iterable iterable = json.getItem().getItemStudyRecords().getItems();
        ArrayList arrayList;
        if (iterable == null) {
            arrayList = null;
        } else {
            // Calls the shared INSTANCE, not this.converter.
            ReviewItemConverter instance = ReviewItemConverter.INSTANCE;
            // Presized to the collection's size, or to 10 for a non-Collection iterable.
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (MultipleQuestionTrainingItemWithStudyRecord item : (Iterable<MultipleQuestionTrainingItemWithStudyRecord>) iterable) {
                arrayList.add(instance.convert(item));
            }
        }
        // a missing item list fails here
        Objects.requireNonNull(arrayList);
        return arrayList;
    }
}
