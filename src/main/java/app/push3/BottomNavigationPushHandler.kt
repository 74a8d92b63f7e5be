/*
 * Forwards chat-related pushes into the app's chat recommendation stream, for the TOEIC flavor
 * only. The handler injects its collaborators from the AppComponent at construction. After that,
 * each ChatNotification or CoachAssignNotification emits a fresh ChatRecommendState on
 * chatRecommend.
 */
package app.push3

import android.app.Application
import android.content.Context
import app.di.AppComponent
import app.flavor.ModelProvider
import app.model.exam.AppFlavor
import app.home.model.ChatRecommendState
import app.push.PushNotificationHandler
import app.push.notification.chat.ChatNotification
import app.push.notification.coachassign.CoachAssignNotification
import app.push.notification2.PushNotificationId
import app.tutorial.subject.ChatRecommendSubjectHolder
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import javax.inject.Inject

class BottomNavigationPushHandler(application: Application) : PushNotificationHandler {
    @Inject lateinit var receiveBottomNavigationPushEventService: ChatRecommendSubjectHolder
    @Inject lateinit var appAppFlavorProvider: ModelProvider

    /**
     * Injection runs in init, so both lateinit fields are set before handle can be called. An
     * application context that is not a ContainerApplication throws ClassCastException here
     * instead.
     */
    init {
        val applicationContext = application.applicationContext
        if (applicationContext !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }
        val container = applicationContext.getComponent(AppComponent::class.java)
        container.inject(this)
    }

    override fun handle(context: Context, payload: PushNotificationId) {
        // The flavor is read on every push rather than cached. Under TOEIC, any other payload type
        // passes through without effect.
        when (appAppFlavorProvider.get()) {
            AppFlavor.TOEIC -> {
                when (payload) {
                    is ChatNotification -> {
                        receiveBottomNavigationPushEventService.chatRecommend.onNext(
                            ChatRecommendState(),
                        )
                    }
                    is CoachAssignNotification -> {
                        receiveBottomNavigationPushEventService.chatRecommend.onNext(
                            ChatRecommendState(),
                        )
                    }
                }
            }
            // These flavors ignore every push.
            AppFlavor.FourSkills,
            AppFlavor.Biz,
            AppFlavor.Everyday,
            AppFlavor.Student,
            -> {
                // 処理しない
            }
        }
    }
}
