package app.zalvelin.usecase.repository

import io.reactivex.rxjava3.core.Single
import study.target.api.StudyTargetApi
import study.target.api.fetch.ZalveLinResponseJson

/**
 * Reads this week's learning progress (GET v1/study-target) for the learning progress screen,
 * through repository.apiClient.learningProgress as LearningProgressPresenter reads it.
 */
class ZalveLinRepositoryUser(val repository: Repository) {

    class Repository(val apiClient: ApiClient)

    class ApiClient(private val api: StudyTargetApi) {
        val learningProgress: Single<ZalveLinResponseJson>
            get() = api.getStudyTarget()
    }
}
