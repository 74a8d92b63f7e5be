package app.zalvelin.usecase.plan

import app.zalvelin.time.ZalveLinTime
import io.reactivex.rxjava3.core.Single
import study.target.api.StudyTargetApi

/**
 * Loads the weekly learning plan (GET v1/study-target): this week's study target time in seconds.
 */
class ZalveLinUseCase(private val api: StudyTargetApi) {
    fun execute(): Single<ZalveLinTime> =
        api.getStudyTarget().map { ZalveLinTime(it.item.thisWeek.studyTargetTime.toLong()) }
}
