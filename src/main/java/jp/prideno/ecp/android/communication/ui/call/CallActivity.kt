/*
 * Hosts the call screen, which can show over the lock screen. On creation it stops the
 * incoming-voice service, injects its navigator and, on first creation only, places a CallFragment
 * holding the call id from the launching intent. The fragment reaches this activity as its
 * CallStateListener. onStopCall just closes the screen. onStartCall clears the whole task and then
 * opens the lesson list.
 */
package jp.prideno.ecp.android.communication.ui.call

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.chat2.ChatInjector
import app.call.ui.CallStateListener
import app.call.ui.CallStatusHolder
import app.flavor.Navigator
import app.preferences.sound.BgmTrack
import app.voice.model.VoiceIdentifier
import javax.inject.Inject
import jp.prideno.ecp.android.communication.application.push.voice.VoiceIncomingService
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.shared.ecp.base.BGMActivity
import jp.studysapurienglish.everyday.R

class CallActivity : BGMActivity(), CallStateListener {
    override val bgmController: BgmTrack
        get() = BgmTrack.None

    companion object {
        /**
         * The "callSid" key must match the one onCreate reads back. NEW_TASK lets a Context that
         * is not an activity start this screen.
         */
        fun createIntent(context: Context, callSid: VoiceIdentifier): Intent {
            return Intent(context, CallActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("callSid", callSid.rawValue)
            }
        }
    }

    @Inject lateinit var externalScreenTransition: Navigator

    override fun onStartCall(from: CallStatusHolder) {
        // BackStackを除去
        finishAndRemoveTask()
        // this can still serve as a Context here, because finishAndRemoveTask only schedules the
        // finish.
        externalScreenTransition.openLessonList(this)
    }

    override fun onStopCall(from: CallStatusHolder) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The window flags let the screen appear over the lock screen, wake the display and keep
        // it on for the length of the call.
        stopService(Intent(this, VoiceIncomingService::class.java))
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
        )

        // Injection follows the layout. An application that is not a ContainerApplication, or that
        // returns no component, throws ClassCastException, so externalScreenTransition is set
        // before any call callback can use it.
        setContentView(R.layout.activity_call)

        (application as? ContainerApplication)
            ?.getComponent(ChatInjector::class.java)
            ?.injectCallActivity(this)
            ?: throw ClassCastException("application must implement ContainerApplication")

        // After recreation the fragment manager restores the existing CallFragment itself, so it
        // is added only when there is no saved state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    CallFragment().apply {
                        // requireNotNull throws if the intent has no "callSid" extra.
                        arguments = bundleOf(
                            "callSid" to VoiceIdentifier(requireNotNull(intent?.getStringExtra("callSid"))),
                        )
                    },
                )
                .commit()
        }
    }
}
