package app.training.lesson.mapper;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import homework.lesson.HomeworkLessonStudyRecord;

import lesson.result.LessonResult;

/**
 * Builds a LessonResult from a homework lesson record; only lesson id, name, mastery and next
 * lesson come from the record, and no per-training summaries are built.
 */
public final class LessonResultMapper implements Function {
    public final TrainingReviewRepositories this$0;

    public LessonResultMapper(TrainingReviewRepositories trainingReviewRepositories) {
        this.this$0 = trainingReviewRepositories;
    }

    @Override
    public final Object apply(Object input) {
        TrainingReviewRepositories trainingReviewRepositories = this.this$0;
        HomeworkLessonStudyRecord homeworkLessonStudyRecord = (HomeworkLessonStudyRecord) input;
        Intrinsics.checkNotNullParameter(trainingReviewRepositories, "this$0");
        Intrinsics.checkNotNullExpressionValue(homeworkLessonStudyRecord, "it");
        return new LessonResult(homeworkLessonStudyRecord.getLessonId(), homeworkLessonStudyRecord.getLessonName(), homeworkLessonStudyRecord.isMastered(), homeworkLessonStudyRecord.getNextLessonId(), EmptyList.INSTANCE);
    }
}
