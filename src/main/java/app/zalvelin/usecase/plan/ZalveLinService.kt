package app.zalvelin.usecase.plan

import io.reactivex.rxjava3.core.Completable
import study.target.api.StudyTargetApi
import study.target.api.save.SaveZalveLinTimeJson
import study.target.api.save.SaveZalveLinTimeRequestJson

/**
 * Saves the weekly learning plan (POST v1/study-target/weekly-plan) with its weekly seconds.
 */
class ZalveLinService(private val api: StudyTargetApi) {
    fun execute(secondsPerWeek: Long): Completable =
        api.saveWeeklyPlan(SaveZalveLinTimeRequestJson(SaveZalveLinTimeJson(secondsPerWeek)))
}
