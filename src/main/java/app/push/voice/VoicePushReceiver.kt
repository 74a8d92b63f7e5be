/*
 * Starts VoiceIncomingService for a voice push when the injected ModelProvider reports the
 * Everyday flavor, passing the payload in the Intent. Every other flavor, and any payload that is
 * not a VoicePushDataMessagePayload, is ignored without logging. The init block has ChatInjector
 * inject the tracker and the flavor provider. Because handle reads both lateinit fields, they must
 * be set by then.
 */
package app.push.voice

import android.app.Application
import android.content.Context
import android.content.Intent
import app.analytics2.AnalyticsTracker
import app.chat2.ChatInjector
import app.model.exam.AppFlavor
import app.flavor.ModelProvider
import app.push.PushNotificationHandler
import app.push.notification2.PushNotificationId
import app.util.logMessage
import jp.prideno.ecp.android.communication.application.push.voice.VoiceIncomingService
import jp.prideno.ecp.android.push.domain.payload.call.VoicePushDataMessagePayload
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import javax.inject.Inject

class VoicePushReceiver(
  internal val application: Application
) : PushNotificationHandler {

  @Inject internal
  lateinit var tracker: AnalyticsTracker

  @Inject internal
  lateinit var appAppFlavorProvider: ModelProvider

  init {
    // Construction fails with ClassCastException unless the application context implements
    // ContainerApplication.
    val container = application.applicationContext as? ContainerApplication
      ?: throw ClassCastException("application must implement ContainerApplication")
    container.getComponent(ChatInjector::class.java)
        .injectChatEventHandler(service = this)
  }

  override fun handle(context: Context, payload: PushNotificationId) {
    when (appAppFlavorProvider.get()) {
      AppFlavor.TOEIC -> return
      AppFlavor.FourSkills -> return
      AppFlavor.Biz -> return
      AppFlavor.Student -> return
      AppFlavor.Everyday -> {
        if (payload !is VoicePushDataMessagePayload) return
        tracker.logMessage(
          eventName = "voicePushReceiver.startVoiceIncomingService"
        )
        val serviceIntent = Intent(application, VoiceIncomingService::class.java)
        // The payload is stored as an extra under the voicePushPayload key, which is the only name
        // it can be read back by.
        serviceIntent.putExtra(
          "voicePushPayload",
          payload
        )
        application.startService(serviceIntent)
      }
    }
  }
}
