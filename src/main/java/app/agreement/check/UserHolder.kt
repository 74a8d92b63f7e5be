/*
 * Posts a privacy-policy agreement for the current app. It reaches the agreement service by
 * casting the user data source to HomeRepository, so that source must be a HomeRepository. It maps
 * the app flavor to an exam type and sends that type's code with the platform string "android",
 * subscribing on the IO scheduler.
 */
package app.agreement.check

import app.home.domain.DataSource
import app.home.domain.HomeRepository
import app.model.exam.AppFlavor
import app.model.exam.ExamType
import app.training.json.UserAgreementPrivacyPolicyRequestItemJson
import app.training.json.UserAgreementPrivacyPolicyRequestJson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The agree-to-privacy-policy use case, on the user data source.
 */
class UserHolder(val userLocalClient: DataSource) {
    /**
     * Records that the signed-in user agrees to the current privacy policy, for this app.
     */
    operator fun invoke(): Completable =
        (userLocalClient as HomeRepository).agreeRequiredPrivacyPolicyService.let { service ->
            val applicationType = when (service.appFlavorProvider.get()) {
                // This when is used as an expression with no else branch, so a new AppFlavor value
                // stops compilation until it gets an exam type here.
                AppFlavor.TOEIC -> ExamType.TOEIC
                AppFlavor.FourSkills -> ExamType.FourSkill
                AppFlavor.Biz -> ExamType.Biz
                AppFlavor.Everyday -> ExamType.Everyday
                AppFlavor.Student -> ExamType.Student
            }
            // The flavor is read and the request built as soon as invoke is called; subscribeOn
            // only moves the subscription to the returned Completable onto IO.
            service.accountApiClient.postPrivacyPolicy(
                UserAgreementPrivacyPolicyRequestJson(
                    UserAgreementPrivacyPolicyRequestItemJson(applicationType.code, "android")
                )
            )
        }.subscribeOn(Schedulers.io())
}
