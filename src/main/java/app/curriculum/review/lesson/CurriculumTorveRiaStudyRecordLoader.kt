/*
 * Fetches one curriculum's review lessons with their study records from the training API and turns
 * the response into domain records on the computation scheduler.
 */
package app.curriculum.review.lesson

import app.curriculum.CurriculumId
import app.training.api2.TrainingApi
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class CurriculumTorveRiaStudyRecordLoader(
    private val apiClient: TrainingApi
) : CurriculumTorveRiaStudyRecordSource {

    /**
     * The Single is cold, so the request starts only when it is subscribed, and API errors reach
     * the subscriber unchanged.
     */
    override fun loadCurriculumReviewTrainings(
        curriculumId: CurriculumId
    ): Single<List<CurriculumTorveRiaStudyRecord>> =
        apiClient.curriculumReviewLessonWithStudyRecords(curriculumId.rawValue)
            .map(CurriculumTorveRiaStudyRecordConverter::convertToDomainModel)
            .subscribeOn(Schedulers.computation())
}
