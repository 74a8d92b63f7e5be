/*
 * Turns an incoming push into a chat-list event. When the flavor from the ModelProvider is
 * Everyday and the payload is a ChatNotification, handle calls emitEvent on the injected
 * ChatEventSource; in every other case it does nothing. The constructor injects both fields
 * through ChatInjector, so construction must succeed before handle runs.
 */
package app.chat.push.chatlist

import android.app.Application
import android.content.Context
import app.chat2.ChatInjector
import app.chat.events.model.ChatEventSource
import app.push.PushNotificationHandler
import app.push.notification2.PushNotificationId
import app.push.notification.chat.ChatNotification
import app.model.exam.AppFlavor
import app.flavor.ModelProvider
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication

class ChatListPushHandler(application: Application) : PushNotificationHandler {
    @Inject
    lateinit var receiveChatListPushEventService: ChatEventSource
    @Inject
    lateinit var appAppFlavorProvider: ModelProvider

    init {
        val context = application.applicationContext
        if (context is ContainerApplication) {
            // Sets the two lateinit fields; reading either one before this call would throw
            // UninitializedPropertyAccessException.
            context.getComponent(ChatInjector::class.java).injectChatListPushHandler(this)
        } else {
            // Construction fails outright instead of leaving the fields unset.
            throw ClassCastException("application must implement ContainerApplication")
        }
    }

    override fun handle(context: Context, payload: PushNotificationId) {
        // Only the EVERYDAY flavor reacts to this push
        when (appAppFlavorProvider.get()) {
            AppFlavor.Everyday -> {
                if (payload is ChatNotification) {
                    receiveChatListPushEventService.emitEvent()
                }
            }
            AppFlavor.TOEIC,
            AppFlavor.FourSkills,
            AppFlavor.Biz,
            AppFlavor.Student -> {
            }
        }
    }
}
