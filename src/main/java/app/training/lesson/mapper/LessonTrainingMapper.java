/*
 * Picks where a lesson's result comes from based on the captured lesson descriptor, and returns a
 * reactive source of LessonResult. A descriptor from home loads the lesson study records and maps
 * them through LessonRecordMapper with the incoming training list. A descriptor from homework
 * looks up the homework lesson record and maps it through LessonResultMapper.
 */
package app.training.lesson.mapper;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.homework.lesson.HomeworkCurriculumStudyRecordRepositoryImpl;

import java.util.List;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor;

import kotlin.NoWhenBranchMatchedException;

public final class LessonTrainingMapper implements Function {
    public final LessonDescriptor $lessonDescriptor;
    public final TrainingReviewRepositories this$0;

    public LessonTrainingMapper(LessonDescriptor lessonDescriptor, TrainingReviewRepositories trainingReviewRepositories) {
        this.$lessonDescriptor = lessonDescriptor;
        this.this$0 = trainingReviewRepositories;
    }

    @Override
    public final Object apply(Object input) {
        LessonDescriptor lessonDescriptor = this.$lessonDescriptor;
        TrainingReviewRepositories trainingReviewRepositories = this.this$0;
        // The incoming list is the trainings whose summaries are built on the home path; the
        // homework path builds results with no summaries.
        List list = (List) input;
        Intrinsics.checkNotNullParameter(lessonDescriptor, "$lessonDescriptor");
        Intrinsics.checkNotNullParameter(trainingReviewRepositories, "this$0");
        if (lessonDescriptor instanceof LessonDescriptor.FromHome) {
            return trainingReviewRepositories.getLessonStudyRecordRepository().loadStudyRecords(lessonDescriptor.getLessonId()).map(new LessonRecordMapper(trainingReviewRepositories, list));
        } else if (!(lessonDescriptor instanceof LessonDescriptor.FromHomework)) {
            // Any descriptor type other than the two handled ones fails with this exception.
            throw new NoWhenBranchMatchedException();
        } else {
            // The repository is cast to its concrete type, so any other implementation fails with
            // ClassCastException here.
            HomeworkCurriculumStudyRecordRepositoryImpl homeworkCurriculumStudyRecordRepositoryImpl = (HomeworkCurriculumStudyRecordRepositoryImpl) trainingReviewRepositories.getHomeworkStudyRecordRepository();
            return homeworkCurriculumStudyRecordRepositoryImpl.findLessonRecord(((LessonDescriptor.FromHomework) lessonDescriptor).getHomeworkId(), lessonDescriptor.getCurriculumId(), lessonDescriptor.getLessonId()).map(new LessonResultMapper(trainingReviewRepositories));
        }
    }
}
