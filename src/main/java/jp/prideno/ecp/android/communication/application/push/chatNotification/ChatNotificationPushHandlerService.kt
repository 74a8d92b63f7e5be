/*
 * Handles a chat notification push that arrives as an intent with a "chatId" string extra, and
 * opens the chat detail screen for that chat. onCreate injects the Navigator and
 * ChatNotificationHolder from the application's ChatInjector component, then registers this
 * service as the holder's callbacks. onHandleIntent relies on that registration, because it
 * reaches the callbacks through the holder. The holder's activity provider decides the route: when
 * it is enabled, only the detail screen starts; otherwise the Navigator's openAbout runs first and
 * the detail screen starts after it.
 */
package jp.prideno.ecp.android.communication.application.push.chatNotification

import android.app.IntentService
import android.content.Context
import android.content.Intent
import app.chat2.ChatInjector
import app.chat.push.chatnotification.ChatNotificationCallbacks
import app.chat.push.chatnotification.ChatNotificationHolder
import app.chat.model.event.ChatId
import app.flavor.Navigator
import javax.inject.Inject
import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailActivity
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication

class ChatNotificationPushHandlerService :
    IntentService(ChatNotificationPushHandlerService::class.java.simpleName),
    ChatNotificationCallbacks {

    /**
     * 通知処理時の画面遷移する Navigator
     */
    @Inject
    lateinit var externalScreenTransition: Navigator

    /**
     * ChatNotificationPushHandlerService の presenter クラス.
     */
    @Inject
    lateinit var presenter: ChatNotificationHolder

    override fun onChatNotificationReceived(context: Context, chatId: ChatId) {
        externalScreenTransition.openAbout(context)
        context.startActivity(createChatDetailIntent(context, chatId))
    }

    override fun onChatNotificationOpened(context: Context, chatId: ChatId) {
        context.startActivity(createChatDetailIntent(context, chatId))
    }

    fun createChatDetailIntent(context: Context, chatId: ChatId): Intent {
        return Intent(context, ChatDetailActivity::class.java).apply {
            putExtra("chatId", chatId)
            // FLAG_ACTIVITY_NEW_TASK is OR-ed into the existing flags because Android requires it
            // when an activity is started from a non-activity context, such as this service or the
            // application.
            flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (applicationContext !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }

        (applicationContext as ContainerApplication)
            .getComponent(ChatInjector::class.java)
            .injectChatNotificationService(this)

        presenter.callbacks = this
    }

    override fun onHandleIntent(intent: Intent?) {
        // requireNotNull throws IllegalArgumentException when the intent or its chatId extra is
        // missing, so no callback runs for a malformed push.
        val chatId = ChatId(requireNotNull(intent?.getStringExtra("chatId")))

        if (presenter.appActivityProvider.isEnabled()) {
            presenter.callbacks?.onChatNotificationOpened(
                presenter.application,
                chatId
            )
        } else {
            presenter.callbacks?.onChatNotificationReceived(
                presenter.application,
                chatId
            )
        }
    }
}
