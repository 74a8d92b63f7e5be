package app.course.curriculum.cache;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

import app.training.json.CourseInfo;
import app.client.android.core.shared.data.json.CurriculumsResponse;
import app.login.dialog.CollectionUtils;

/**
 * Converts a curriculums response into domain Curriculum objects, one per item, in order.
 */
public final class CurriculumListMapper implements Function {
    public final CurriculumConverter converter;

    public CurriculumListMapper(CurriculumConverter curriculumConverter) {
        this.converter = curriculumConverter;
    }

    @Override
    public final Object apply(Object obj) {
        CurriculumConverter curriculumConverter = this.converter;
        CurriculumsResponse curriculumsResponse = (CurriculumsResponse) obj;
        Objects.requireNonNull(curriculumConverter);
        Intrinsics.checkNotNullParameter(curriculumsResponse, "curriculumsResponse");
        Iterable iterable = curriculumsResponse.items;
        Intrinsics.checkNotNullExpressionValue(iterable, "curriculumsResponse.items");
        ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (CourseInfo courseInfo : (Iterable<CourseInfo>) iterable) {
            // Conversion uses CurriculumConverter.INSTANCE; the converter field is only checked
            // for null.
            CurriculumConverter curriculumConverter2 = CurriculumConverter.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(courseInfo, "it");
            arrayList.add(curriculumConverter2.convertToDomainModel(courseInfo));
        }
        return arrayList;
    }
}
