package jp.prideno.ecp.android.communication.ui.call

import android.app.Application
import android.media.AudioManager
import android.media.Ringtone
import android.os.PowerManager
import android.os.Vibrator
import android.telephony.TelephonyManager
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.analytics2.AnalyticsTracker
import app.call.ui.CallDurationHandler
import app.call.ui.CallErrorHandler
import app.call.ui.CallInfoHandler
import app.call.ui.CallStateHandler
import app.call.ui.CallStatusHolder
import app.call.ui.CoachErrorHandler
import app.call.ui.IgnoreErrorHandler
import app.chat.source.CoachProfile
import app.telephone.call.RejectIncomingCallable
import app.telephone.call.TelephoneClient
import app.ui.observer.UnitLiveEvent
import app.voice.model.VoiceIdentifier
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.shared.architecture.mvvm.BaseLdViewModel
import java.util.concurrent.TimeUnit

/**
 * The incoming call screen. Follows the call's state through [telephoneClient], rings and vibrates
 * while it rings, shows the assigned coach, and counts the talk time once connected.
 */
class CallViewModel(
    @JvmField val application: Application,
    @JvmField val telephoneClient: TelephoneClient,
    private val coachRepository: CoachProfile,
    private val uiScheduler: Scheduler,
    @JvmField val tracker: AnalyticsTracker,
    @JvmField val audioManager: AudioManager?,
    @JvmField val telephonyManager: TelephonyManager?,
    private val vibrator: Vibrator?,
    private val powerManager: PowerManager?,
    private val ringtone: Ringtone?,
    private val callSid: VoiceIdentifier,
) : BaseLdViewModel() {

    /** What the call screen is injected with; the component's call factory implements it. */
    interface CallActions

    @JvmField var callState: CallStatusHolder.CallStatus = CallStatusHolder.CallStatus.RINGING

    @JvmField val title = MutableLiveData<String>()
    @JvmField val subtitle = MutableLiveData<String>()
    @JvmField val avatar = MutableLiveData<Int>()
    @JvmField val acceptVisibility = MutableLiveData(View.VISIBLE)
    @JvmField val actionVisibility = MutableLiveData(View.GONE)

    @JvmField val dialogEvent = UnitLiveEvent()
    @JvmField val errorEvent = UnitLiveEvent()
    @JvmField val actionEvent = UnitLiveEvent()

    // Ringing repeats from the start of the pattern; the pattern on a dropped call runs once.
    @JvmField val ringVibratePattern = longArrayOf(0L, 1000L, 1000L)
    @JvmField val silentVibratePattern = longArrayOf(0L, 300L)
    @JvmField val vibrateRepeatIndex = -1

    @JvmField val compositeDisposable = CompositeDisposable()
    private var durationDisposable: Disposable? = null
    private var proximityWakeLock: PowerManager.WakeLock? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        if (compositeDisposable.size() > 0) return
        startAlerts()
        telephoneClient.loadConnection(callSid)
            .andThen(telephoneClient.observeTelephoneState())
            .observeOn(uiScheduler)
            .subscribeBy(onError = CallErrorHandler(this), onNext = CallStateHandler(this))
            .addTo(compositeDisposable)
        // The coach currently assigned to the user is the one calling.
        coachRepository.getCoaches()
            .map { coaches -> coaches.first { it.online } }
            .observeOn(uiScheduler)
            .subscribeBy(onError = CoachErrorHandler(this), onSuccess = CallInfoHandler(this))
            .addTo(compositeDisposable)
    }

    fun updateCallState(status: CallStatusHolder.CallStatus) {
        callState = status
        acceptVisibility.value = if (status == CallStatusHolder.CallStatus.RINGING) View.VISIBLE else View.GONE
        actionVisibility.value = if (status == CallStatusHolder.CallStatus.TALKING) View.VISIBLE else View.GONE
        if (status == CallStatusHolder.CallStatus.TALKING && durationDisposable == null) {
            acquireProximityWakeLock()
            durationDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS, uiScheduler)
                .subscribeBy(onNext = CallDurationHandler(this))
                .addTo(compositeDisposable)
        }
    }

    /** Turns the ringing down: declines a ringing call, or ends one in progress; errors are dropped. */
    fun rejectIncoming() {
        stopAlerts()
        val end = if (callState == CallStatusHolder.CallStatus.TALKING) {
            Completable.fromAction { telephoneClient.hangUp() }
        } else {
            Completable.fromCallable(RejectIncomingCallable(telephoneClient))
        }
        end.subscribeBy(onError = IgnoreErrorHandler, onComplete = { actionEvent.emit() })
            .addTo(compositeDisposable)
    }

    fun vibrate(pattern: LongArray, repeat: Int) {
        @Suppress("DEPRECATION")
        vibrator?.vibrate(pattern, repeat)
    }

    fun stopAlerts() {
        ringtone?.stop()
        vibrator?.cancel()
    }

    private fun startAlerts() {
        audioManager?.mode = AudioManager.MODE_RINGTONE
        // Silent mode rings not at all; vibrate mode only vibrates.
        when (audioManager?.ringerMode) {
            AudioManager.RINGER_MODE_SILENT -> Unit
            AudioManager.RINGER_MODE_VIBRATE -> vibrate(ringVibratePattern, 0)
            else -> {
                ringtone?.play()
                vibrate(ringVibratePattern, 0)
            }
        }
    }

    private fun acquireProximityWakeLock() {
        val manager = powerManager ?: return
        if (!manager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) return
        proximityWakeLock = manager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "app:call").apply { acquire() }
    }

    override fun onCleared() {
        stopAlerts()
        proximityWakeLock?.takeIf { it.isHeld }?.release()
        audioManager?.mode = AudioManager.MODE_NORMAL
        compositeDisposable.dispose()
        super.onCleared()
    }
}
