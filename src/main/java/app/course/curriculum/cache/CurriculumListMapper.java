/*
 * Maps a curriculum list response to domain Curriculum objects, one for each course info item, in
 * the response order.
 */
package app.course.curriculum.cache;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.curriculum.Curriculum;
import app.training.json.CourseInfo;
import app.training.json.CurriculumListResponse;
import kotlin.collections.CollectionsKt;

public final class CurriculumListMapper implements Function<CurriculumListResponse, List<Curriculum>> {
    public final CurriculumConverter converter;

    public CurriculumListMapper(CurriculumConverter curriculumConverter) {
        this.converter = curriculumConverter;
    }

    @Override
    public final List<Curriculum> apply(CurriculumListResponse obj) {
        CurriculumConverter curriculumConverter = this.converter;
        CurriculumListResponse curriculumsResponse = obj;
        Objects.requireNonNull(curriculumConverter);
        Intrinsics.checkNotNullParameter(curriculumsResponse, "curriculumsResponse");
        Iterable iterable = curriculumsResponse.getItems();
        // The items must not be null: a null list fails this check with an exception rather than
        // giving an empty result.
        Intrinsics.checkNotNullExpressionValue(iterable, "curriculumsResponse.items");
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CourseInfo courseInfo : (Iterable<CourseInfo>) iterable) {
            // Each item is converted through the shared CurriculumConverter.INSTANCE; the
            // converter field is only null-checked above.
            CurriculumConverter curriculumConverter2 = CurriculumConverter.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(courseInfo, "it");
            arrayList.add(curriculumConverter2.convertToDomainModel(courseInfo));
        }
        return arrayList;
    }
}
