/*
 * Fetches the caldenix items and their study records for one training from the TrainingApi client,
 * using the identifier's raw value. Each response goes through a LessonResponseMapper built with
 * the CaldenixTrainingItemStudyRecordConverter object. The mapped result is cast to a list of
 * CaldenixTrainingItemStudyRecord, and the work is subscribed on the IO scheduler.
 */
package app.training.caldenix

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.training.api2.TrainingApi
import app.training.caldenix.item.CaldenixTrainingItemStudyRecord
import app.training.caldenix.singleton.CaldenixTrainingItemStudyRecordConverter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import training.item.review.TrainingItemReviewRepository

/**
 * Loads the study records of caldenix training items for a single training identifier.
 */
class CaldenixTrainingRepositoryImpl(
    val seldaRixApiClient: TrainingApi,
): TrainingItemReviewRepository<CaldenixTrainingItemStudyRecord> {

    override fun loadItems(
        trainingId: TrainingIdentifier
    ): Single<List<CaldenixTrainingItemStudyRecord>> {
        // The cast is unchecked because generic element types are erased at runtime, so an element
        // of another type only fails when it is read.
        return seldaRixApiClient
                .getCaldenixWithStudyRecord(trainingId.rawValue)
                .map { @Suppress("UNCHECKED_CAST") (LessonResponseMapper(CaldenixTrainingItemStudyRecordConverter).apply(it) as List<CaldenixTrainingItemStudyRecord>) }
                .subscribeOn(Schedulers.io())
    }
}
