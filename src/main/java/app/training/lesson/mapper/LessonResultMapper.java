package app.training.lesson.mapper;

import b1.a.i.d.Function;

import d1.i.i;

import d1.n.c.Intrinsics;

import homework.lesson.HomeworkLessonStudyRecord;

import lesson.result.LessonResult;

/**
 * Builds a LessonResult from a homework lesson record; only lesson id, mastery and next lesson
 * come from the record, and no per-training summaries are built.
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
        Intrinsics.e(trainingReviewRepositories, "this$0");
        Intrinsics.d(homeworkLessonStudyRecord, "it");
        return new LessonResult(homeworkLessonStudyRecord.lessonId, homeworkLessonStudyRecord.isMastered, homeworkLessonStudyRecord.nextLessonId, i.f);
    }
}
