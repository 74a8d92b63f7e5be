/*
 * Builds a lesson result from a lesson study record. The lesson id, name, mastery flag and next
 * lesson id come straight from the record. Each training in the list given at construction becomes
 * a summary carrying its name, study count and best correct answer rate from the matching training
 * study record. The list captured in $trainings sets the order and number of summaries, and
 * records for trainings outside it are ignored.
 */
package app.training.lesson.mapper;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.curriculum.lessongroup.lesson.LessonId;

import app.curriculum.lessongroup.lesson.training.TrainingSectionContent;

import kotlin.collections.CollectionsKt;

import app.training.study.TrainingStudyRecord;

import lesson.result.LessonResult;

import app.core.main.feature.training.lesson.history.data.model.result.record.LessonStudyRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LessonRecordMapper implements Function {
    public final List $trainings;
    public final TrainingReviewRepositories this$0;

    public LessonRecordMapper(TrainingReviewRepositories trainingReviewRepositories, List list) {
        this.this$0 = trainingReviewRepositories;
        this.$trainings = list;
    }

    @Override
    public final Object apply(Object input) {
        TrainingReviewRepositories trainingReviewRepositories = this.this$0;
        List<TrainingSectionContent> list = this.$trainings;
        LessonStudyRecord lessonStudyRecord = (LessonStudyRecord) input;
        Intrinsics.checkNotNullParameter(trainingReviewRepositories, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "trainings");
        Intrinsics.checkNotNullExpressionValue(lessonStudyRecord, "it");
        LessonId lessonId = lessonStudyRecord.getLesson().getId();
        boolean hasMastered = lessonStudyRecord.getHasMastered();
        LessonId nextLessonId = lessonStudyRecord.getLesson().getNextLessonId();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        // Every training rescans all training study records, so cost grows with trainings times
        // records.
        for (TrainingSectionContent trainingSectionContent : list) {
            // the study record of this training, or null when there is none or more than one
            Iterator<TrainingStudyRecord> it = lessonStudyRecord.getTrainingStudyRecords().iterator();
            TrainingStudyRecord trainingStudyRecord = null;
            boolean found = false;
            TrainingStudyRecord candidate = null;
            while (true) {
                if (!it.hasNext()) {
                    if (found) {
                        trainingStudyRecord = candidate;
                    }
                    break;
                }
                TrainingStudyRecord next = it.next();
                if (!Intrinsics.areEqual(next.getTrainingId(), trainingSectionContent.getId())) {
                    continue;
                }
                // A second match stops the scan before candidate is copied into
                // trainingStudyRecord, so it stays null; for records with training ids A, B, A,
                // training A gets no record and training B gets the B record.
                if (found) {
                    break;
                }
                found = true;
                candidate = next;
            }
            // Without a usable record the summary shows study count 0 and rate 0.0, the same as a
            // training never studied.
            arrayList.add(new LessonResult.TrainingStudyRecordSummary(trainingSectionContent.getName(), trainingStudyRecord != null ? trainingStudyRecord.getStudyCount() : 0, trainingStudyRecord == null ? 0.0d : trainingStudyRecord.getBestCorrectAnswerRate()));
        }
        return new LessonResult(lessonId, lessonStudyRecord.getLesson().getName(), hasMastered, nextLessonId, arrayList);
    }
}
