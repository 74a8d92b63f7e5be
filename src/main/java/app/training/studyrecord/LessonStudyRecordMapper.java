/*
 * Unwraps the single study-record item from a lesson response and converts it to the domain model
 * through LessonStudyRecordConverter.
 */
package app.training.studyrecord;

import io.reactivex.rxjava3.functions.Function;

import app.training.json.LessonStudyRecordJson;
import app.training.json.SingleItemResponse;

import kotlin.jvm.internal.Intrinsics;

public final class LessonStudyRecordMapper implements Function {

    public static final LessonStudyRecordMapper instance = new LessonStudyRecordMapper();

    @Override
    public final Object apply(Object obj) {
        final SingleItemResponse lessonStudyRecordResponseJson = (SingleItemResponse) obj;
        LessonStudyRecordJson studyRecordJson = lessonStudyRecordResponseJson.item;
        // A null item stops the mapping here with an exception instead of reaching the converter.
        Intrinsics.checkNotNullExpressionValue(studyRecordJson, "lessonStudyRecordResponseJson.item");
        return LessonStudyRecordConverter.INSTANCE.convertToDomainModel(studyRecordJson);
    }
}
