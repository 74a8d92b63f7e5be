/*
 * Runs as a started Android service that turns a voice push payload into an incoming-call screen.
 * onCreate injects the VoiceIncomingPresenter from the ChatInjector component, hands it this
 * service as its view and records the device SDK level. onStartCommand reads the payload and
 * builds an RxJava chain: a login check, then CallLoginMapper, TelephoneResultMapper and
 * CallInfoMapper. IncomingMessageHandler receives success and ServiceErrorHandler receives errors.
 * The view methods here either launch CallActivity directly or post a full-screen call
 * notification, and finish stops the service.
 */
package jp.prideno.ecp.android.communication.application.push.voice

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.chat2.ChatInjector
import app.push.voice.CallInfoMapper
import app.push.voice.CallLoginMapper
import app.push.voice.IncomingCallView
import app.push.voice.IncomingMessageHandler
import app.push.voice.ServiceErrorHandler
import app.push.voice.TelephoneResultMapper
import app.push.voice.VoiceIncomingPresenter
import app.voice.model.VoiceIdentifier
import app.telephone.call.TelephoneCallInvite
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.communication.ui.call.CallActivity
import jp.prideno.ecp.android.push.domain.payload.call.VoicePushDataMessagePayload
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

/**
 * Service of [IncomingCallView].
 *
 * @property [presenter] Presenter of voice incoming service.
 * @see [IncomingCallView]
 */
@Suppress("UNCHECKED_CAST")
class VoiceIncomingService : Service(), IncomingCallView {

    /** Presenter of voice incoming service. */
    @Inject
    lateinit var presenter: VoiceIncomingPresenter

    /**
     * stopService leads to onDestroy, which disposes the presenter's pending subscriptions.
     */
    override fun finish() {
        val serviceIntent = Intent(application, VoiceIncomingService::class.java)
        stopService(serviceIntent)
    }

    override fun showCallUi(callSid: VoiceIdentifier) {
        val intent =
            CallActivity.createIntent(
                application,
                callSid
            )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        // FLAG_UPDATE_CURRENT lets a repeat request with request code 0 replace the extras, so the
        // latest call identifier is the one used.
        val pendingIntent =
            PendingIntent.getActivity(
                application,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        // On Android 8 and later, the "incoming" channel must already exist for this notification
        // to appear. PRIORITY_MAX with CATEGORY_CALL and a full-screen intent lets CallActivity
        // open even over the lock screen.
        val notification =
            NotificationCompat.Builder(
                application,
                "incoming"
            ).setSmallIcon(R.drawable.ico_push_small)
                .setContentTitle(getString(R.string.voice_incoming__notification_title))
                .setContentText(getString(R.string.voice_incoming__notification_text))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setFullScreenIntent(pendingIntent, true)
                .build()

        // The notification id is fixed at 1, so a later call replaces this notification instead of
        // adding a second one.
        startForeground(1, notification)
    }

    override fun showIncomingCall(callSid: VoiceIdentifier) {
        val intent =
            CallActivity.createIntent(
                application,
                callSid
            )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        startActivity(intent)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        if (applicationContext !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }

        (applicationContext as ContainerApplication)
            .getComponent(ChatInjector::class.java)
            .injectVoiceIncomingService(this)

        presenter.service = this
        presenter.buildVersionSdkInt = Build.VERSION.SDK_INT
    }

    override fun onDestroy() {
        // Disposing cancels any chain still pending from onStartCommand, so its handlers cannot
        // reach this destroyed service.
        presenter.compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // Without an intent there is no payload to process, and START_NOT_STICKY asks the system
        // not to restart the service.
        if (intent == null) return Service.START_NOT_STICKY

        // A missing payload extra throws IllegalArgumentException here, before any subscription
        // starts.
        val voicePushPayload =
            requireNotNull(intent.getParcelableExtra<VoicePushDataMessagePayload>("voicePushPayload"))

        // The unchecked casts mean the mappers must return the declared Single types at run time;
        // otherwise a ClassCastException surfaces inside the chain and reaches
        // ServiceErrorHandler. The subscription is added to the presenter's CompositeDisposable so
        // that onDestroy can release it.
        presenter.checkIsLoginUseCase.execute()
            .flatMap(
                CallLoginMapper(
                    presenter,
                    voicePushPayload
                ) as io.reactivex.rxjava3.functions.Function<Boolean, io.reactivex.rxjava3.core.Single<Any>>
            )
            .map(TelephoneResultMapper)
            .flatMap(CallInfoMapper(presenter) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.Single<TelephoneCallInvite>>)
            .subscribeBy(
                ServiceErrorHandler(presenter),
                IncomingMessageHandler(presenter)
            )
            .addTo(presenter.compositeDisposable)

        return Service.START_NOT_STICKY
    }
}
