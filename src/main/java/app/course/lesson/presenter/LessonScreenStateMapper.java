/*
 * Builds the lesson screen's LessonViewState from a Triple: the trainings paired with the lesson
 * study record, plus previous and next availability flags. Each training becomes a numbered
 * TrainingItem filled from its matching study record. A supplement item and an external link item
 * may follow. The list is then packed with the lesson name, summary and navigation flags.
 */
package app.course.lesson.presenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import app.model.exam.AppFlavor;
import app.ui.confetti.Medal;
import app.course.lesson.presenter.list.item.ExternalLinkItem;
import app.course.lesson.presenter.list.item.SupplementItem;
import app.course.lesson.presenter.list.item.TrainingItem;
import lesson.result.ReviewRecordStatus;
import app.core.main.feature.training.lesson.history.data.model.result.record.LessonStudyRecord;
import app.training.study.TrainingStudyRecord;
import app.curriculum.lessongroup.lesson.Lesson;
import app.curriculum.lessongroup.lesson.LessonExternalLink;
import app.curriculum.lessongroup.lesson.LessonSummary;
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent;

public final class LessonScreenStateMapper implements Function {
    public final LessonNavigator presenter;

    public LessonScreenStateMapper(LessonNavigator presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object obj) {
        // The casts fix the input shape: first is a Pair of a TrainingSectionContent List and a
        // LessonStudyRecord, and second and third are Booleans. Any other shape throws
        // ClassCastException.
        Triple triple = (Triple) obj;
        Pair trainingsAndRecord = (Pair) triple.getFirst();
        Boolean hasPreviousLesson = (Boolean) triple.getSecond();
        Boolean hasNextLesson = (Boolean) triple.getThird();
        List trainings = (List) trainingsAndRecord.getFirst();
        LessonStudyRecord lessonStudyRecord = (LessonStudyRecord) trainingsAndRecord.getSecond();
        boolean previousAvailable = hasPreviousLesson;
        boolean nextAvailable = hasNextLesson;
        AppFlavor appFlavor = presenter.getAppFlavorProvider().get();

        List<Object> items = new ArrayList<>();
        for (int index = 0; index < trainings.size(); index++) {
            // Positions are one-based, so the first training is shown as 1.
            int position = index + 1;
            TrainingSectionContent training = (TrainingSectionContent) trainings.get(index);
            // Find the study record that belongs to this training, if any
            TrainingStudyRecord record = null;
            // Linear search by training id; the first match wins, so a later duplicate record for
            // the same training is ignored.
            for (TrainingStudyRecord candidate : lessonStudyRecord.getTrainingStudyRecords()) {
                if (Intrinsics.areEqual(training.getId(), candidate.getTrainingId())) {
                    record = candidate;
                    break;
                }
            }
            TrainingIdentifier trainingId = (TrainingIdentifier) training.getId();
            boolean hasReviewRecords = record != null && record.getReviewRecordStatus() == ReviewRecordStatus.HasReviewRecords;
            String title = training.title;
            // With no record, the training shows a study count of 0 and a study time of 0.
            int studyCount = record == null ? 0 : record.getStudyCount();
            long studyTime = record == null ? 0L : record.studyTime;
            Medal medal = null;
            if (record != null) {
                // A record with study count 0 gets Medal.Empty whatever its score; only a count
                // above 0 derives the medal from the score.
                medal = record.getStudyCount() > 0 ? Medal.Companion.fromScore(record.score) : Medal.Empty;
            }
            // A null medal, meaning no record was found, is also shown as Medal.Empty.
            items.add(new TrainingItem(trainingId, position, hasReviewRecords, title, studyCount, studyTime, medal == null ? Medal.Empty : medal));
        }

        Lesson lesson = lessonStudyRecord.getLesson();
        if (lesson.hasSupplement) {
            // Only the first two flavors show the supplement item
            switch (appFlavor.ordinal()) {
                case 0:
                case 1:
                    items.add(SupplementItem.INSTANCE);
                    break;
                // Ordinals 2 to 4 add nothing. Any ordinal past 4 throws
                // NoWhenBranchMatchedException, so a new AppFlavor constant needs a case here.
                case 2:
                case 3:
                case 4:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        LessonExternalLink externalLink = lesson.getExternalLink();
        // Added after the supplement item, so when present the link ends the list.
        if (externalLink != null) {
            items.add(new ExternalLinkItem(externalLink.description, externalLink.getLinkUrl()));
        }
        String lessonName = lesson.getName();
        LessonSummary summary = lesson.summary;
        LessonSummaryState summaryState = new LessonSummaryState(summary.title, summary.getDescription());
        LessonViewState.Navigation navigation = new LessonViewState.Navigation(previousAvailable, nextAvailable);
        return new LessonViewState(items, lessonName, summaryState, navigation);
    }
}
