/*
 * Receives Firebase data messages and new tokens, and fans them out to injected handler and
 * token-listener registries. Dependencies are injected in onCreate from the application's
 * PushInjector component, since this service is not created by the container. onMessageReceived
 * ignores empty data and payloads tagged for third-party SDKs. It parses server pushes through
 * PushMessageParser and wraps voice pushes in VoicePushDataMessagePayload before passing each
 * result to every registered handler. Token listeners get each new token and are told when the
 * service is destroyed.
 */
package jp.prideno.ecp.android.push.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import app.analytics2.AnalyticsTracker
import app.push.PushInjector
import app.push.PushMessageParser
import app.push.PushNotificationHandlerRegistry
import app.push.TokenListenerRegistry
import app.push.notification2.PushNotificationStringId
import app.util.logThrowable
import app.util.logWithTag
import jp.prideno.ecp.android.push.domain.payload.call.VoicePushDataMessagePayload
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import java.util.UUID
import javax.inject.Inject

class EcpFirebaseMessagingService : FirebaseMessagingService() {

    /*
     * このサービスはコンテナDIでインスタンシングされるわけでない
     */

    @Inject
    lateinit var receivers: PushNotificationHandlerRegistry
    @Inject
    lateinit var tokenUpdater: TokenListenerRegistry
    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Injection must run here, after super.onCreate, so that the lateinit fields are set before
     * any message, token or destroy callback reads them.
     */
    override fun onCreate() {
        super.onCreate()
        (this.applicationContext as ContainerApplication).getComponent(PushInjector::class.java)
                .injectMessagingService(this)
    }

    override fun onDestroy() {
        tokenUpdater.consumers.forEach { it.onDestroy() }
        super.onDestroy()
    }


    /**
     * [com.google.firebase.messaging.RemoteMessage] で送られてきたDataMessageのハンドリング
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data

        // A message with no data fields is dropped before any routing.
        if (remoteMessage.data.isEmpty()) return

        // 各SDK向けのPushは処理しない
        if (data.containsKey("growthpush")) {
            return
        }

        if (data.containsKey("repro")) {
            return
        }

        if (data.containsKey("af-uinstall-tracking")) {
            return
        }

        // ESサーバーからのPush
        if (data.containsKey("isEsServerPush") &&
            data["isEsServerPush"] == "true"
        ) {
            // The receipt is logged before parsing, so failed parses are still counted as
            // received.
            tracker.logWithTag("PushReceived")

            try {
                // A missing Firebase message id is replaced by a random UUID, so the parser always
                // gets an id.
                val messageId = remoteMessage.messageId ?: UUID.randomUUID().toString()
                val payload = PushMessageParser.parsePushEvent(
                    messageId,
                    data
                )

                // Every registered handler gets the same parsed payload, in registry order.
                receivers.consumers.forEach {
                    it.handle(applicationContext, payload)
                }
            } catch (e: Exception) {
                // A parse or handler failure is only logged, together with the raw data as JSON,
                // and the message is then discarded.
                tracker.logThrowable(e)
                tracker.logWithTag(
                    "PushDataMessageConvert.error",
                    message = "$e${Gson().toJson(remoteMessage.data)}"
                )
            }

            // Returning here stops a server push from also being handled by the voice branch
            // below.
            return
        }

        // Data that matches none of the checks above and lacks twi_message_type is ignored. Voice
        // data is passed on unparsed, with a fallback UUID id.
        if (data.containsKey("twi_message_type")) {
            val _uuid = remoteMessage.messageId ?: UUID.randomUUID().toString()

            val payload = VoicePushDataMessagePayload(PushNotificationStringId(_uuid), data)

            receivers.consumers.forEach {
                it.handle(applicationContext, payload)
            }
        }
    }


    /**
     * Google Play Service より新しいトークンを受け取った
     */
    override fun onNewToken(token: String) {
        // Every token listener receives each new token.
        tokenUpdater.consumers.forEach {
            it.onNewToken(token)
        }
    }

}
