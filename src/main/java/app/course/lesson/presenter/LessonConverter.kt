/*
 * Turns a lesson's trainings and its study record into the lesson screen's view model. The title
 * and summary come from the record's lesson, and the previous/next flags pass straight through to
 * the button state.
 */
package app.course.lesson.presenter

import app.core.main.feature.training.lesson.history.data.model.result.record.LessonStudyRecord
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent
import app.lesson.listener.ListItem
import app.model.exam.AppFlavor
import app.ui.confetti.Medal
import lesson.result.ReviewRecordStatus

/**
 * Builds the lesson screen: one row per training in order (numbered from 1, joined with its study
 * record), then the lesson's external link when it has one.
 */
object LessonConverter {
    fun convertToViewModel(
        trainings: List<TrainingSectionContent<*>>,
        lessonStudyRecord: LessonStudyRecord,
        hasPreviousLesson: Boolean,
        hasNextLesson: Boolean,
        appFlavor: AppFlavor
    ): LessonViewModel {
        val lesson = lessonStudyRecord.lesson
        // Each training is matched to the first study record with its id. With no record, the row
        // shows zero studies, a zero last-studied time, an unchecked review and an empty medal.
        // For example, trainings [A, B] give rows numbered 1 and 2, and the link row, if any,
        // comes after them.
        val items: List<ListItem> = trainings.mapIndexed { index, training ->
            val record = lessonStudyRecord.trainingStudyRecords.firstOrNull { it.trainingId == training.id }
            // A record with studyCount 0 also gets the empty medal, so a best rate becomes a medal
            // only after at least one study.
            ListItem.TrainingViewModel(
                trainingId = training.id,
                trainingNo = index + 1,
                isReviewChecked = record?.reviewRecordStatus == ReviewRecordStatus.HasReviewRecords,
                title = training.name,
                studyCount = record?.studyCount ?: 0,
                lastStudiedAt = record?.lastStudiedAt ?: 0L,
                medalViewModel = if (record == null || record.studyCount == 0) Medal.Empty else Medal.fromScore(record.bestCorrectAnswerRate)
            )
        } + listOfNotNull(lesson.externalLink?.let { ListItem.LessonExternalLinkViewModel(it.text, it.linkUrl) })
        return LessonViewModel(
            items,
            lesson.name,
            LessonSummaryViewModel(lesson.lessonSummary.imageUrl, lesson.lessonSummary.description),
            LessonViewModel.PreviousNextButtonViewModel(hasPreviousLesson, hasNextLesson)
        )
    }
}
