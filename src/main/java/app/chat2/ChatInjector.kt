/*
 * Lists the member-injection entry points of the chat component, one per target class, each taking
 * the instance to fill; the interface also extends ScreenEvent. Callers obtain it with
 * ContainerApplication.getComponent(ChatInjector::class.java) and pass themselves in, as the three
 * push handlers do from their constructors. After that call, the callers' @Inject lateinit fields
 * are expected to be set. The targets include push handlers, notification services, call screens,
 * and chat fragments and dialogs.
 */
package app.chat2

import app.chat.push.chatlist.ChatListPushHandler
import app.chat.push.chatnotification.ChatNotificationPushHandler
import app.chat.push.coachassign.CoachAssignPushHandler
import app.push.notification.MissedCallPushHandler
import app.push.voice.VoicePushReceiver
import app.ui.event.ScreenEvent
import jp.prideno.ecp.android.communication.application.push.chatNotification.ChatNotificationPushHandlerService
import jp.prideno.ecp.android.communication.application.push.coachAssignNotification.CoachAssignNotificationPushHandlerService
import jp.prideno.ecp.android.communication.application.push.missedCalls.MissedCallsNotificationPushHandlerService
import jp.prideno.ecp.android.communication.application.push.voice.VoiceIncomingService
import jp.prideno.ecp.android.communication.ui.call.CallActivity
import jp.prideno.ecp.android.communication.ui.call.CallFragment
import jp.prideno.ecp.android.communication.ui.chat.ChatListFragment
import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailFragment
import jp.prideno.ecp.android.communication.ui.chat.detail.delete.MessageDeleteConfirmDialog
import jp.prideno.ecp.android.communication.ui.chat.detail.input.ChatInputFragment
import jp.prideno.ecp.android.communication.ui.chat.detail.menu.ChatDetailMenuDialog
import jp.prideno.ecp.android.communication.ui.chat.dialog.PhotoPostConfirmDialog
import jp.prideno.ecp.android.communication.ui.chat.search.ChatSearchFragment
import jp.prideno.ecp.android.communication.ui.chat.star.ChatStarListFragment

interface ChatInjector : ScreenEvent {
    /**
     * Called from CoachAssignPushHandler's constructor; that handler's handle method reads the
     * flavor field this call must set.
     */
    fun injectCoachAssignPushHandler(service: CoachAssignPushHandler)
    /**
     * Called from ChatListPushHandler's constructor to set its ChatEventSource and ModelProvider.
     */
    fun injectChatListPushHandler(service: ChatListPushHandler)
    fun injectChatDetailFragment(service: ChatDetailFragment)
    fun injectChatInputFragment(service: ChatInputFragment)
    fun injectChatDetailMenuDialog(service: ChatDetailMenuDialog)
    fun injectChatStarListFragment(service: ChatStarListFragment)
    fun injectVoiceIncomingService(service: VoiceIncomingService)
    fun injectChatSearchFragment(service: ChatSearchFragment)
    /**
     * Takes a MissedCallPushHandler as its target.
     */
    fun injectPushEventHandler(service: MissedCallPushHandler)
    fun injectPhotoPostConfirmDialog(service: PhotoPostConfirmDialog)
    /**
     * Called from ChatNotificationPushHandler's constructor to set its ActivityTarget and
     * ModelProvider.
     */
    fun injectChatNotificationPushHandler(service: ChatNotificationPushHandler)
    fun injectChatNotificationService(service: ChatNotificationPushHandlerService)
    fun injectMessageDeleteConfirmDialog(service: MessageDeleteConfirmDialog)
    fun injectMissedCallsNotificationService(service: MissedCallsNotificationPushHandlerService)
    fun injectChatListFragment(service: ChatListFragment)
    /**
     * Takes a VoicePushReceiver as its target.
     */
    fun injectChatEventHandler(service: VoicePushReceiver)
    fun injectCoachAssignNotificationService(service: CoachAssignNotificationPushHandlerService)
    fun injectCallFragment(service: CallFragment)
    fun injectCallActivity(service: CallActivity)
}
