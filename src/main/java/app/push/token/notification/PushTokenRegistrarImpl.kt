/*
 * Registers a push token with the backend by wrapping it in a request with push type 3, device
 * type android and an application type taken from the current app flavor. The returned Completable
 * is subscribed on the computation scheduler.
 */
package app.push.token.notification

import app.flavor.ModelProvider
import app.model.exam.AppFlavor
import app.model.exam.ExamType
import app.push.payload.api.PushTokenApi
import app.push.token.PushToken
import app.push.token.registration.PushTokenRegistrar
import app.training.json.PushTokenItemRequestJson
import app.training.json.TrainingItemWrapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class PushTokenRegistrarImpl(
        private val notificationApiClient: PushTokenApi,
        private val appFlavorProvider: ModelProvider
) : PushTokenRegistrar {

    override fun register(token: PushToken): Completable {
        return notificationApiClient
            .registerPushToken(
                TrainingItemWrapper(
                    PushTokenItemRequestJson(
                        pushToken = token.value,
                        pushType = 3,
                        deviceType = "android",
                        applicationType = when(appFlavorProvider.get()) {
                            // Because this when is an expression with no else branch, every
                            // AppFlavor value must map to an ExamType before the code compiles;
                            // for example, Biz maps to ExamType.Biz and that type's code is sent.
                            AppFlavor.TOEIC -> ExamType.TOEIC
                            AppFlavor.FourSkills -> ExamType.FourSkill
                            AppFlavor.Biz -> ExamType.Biz
                            AppFlavor.Everyday -> ExamType.Everyday
                            AppFlavor.Student -> ExamType.Student
                        }.code
                    )
                )
            )
            .subscribeOn(Schedulers.computation())
    }
}
