/*
 * Handles a coach-assignment push by possibly opening the Navigator's about screen. onCreate
 * injects the Navigator and CoachAssignHolder through the application's ChatInjector component and
 * registers this service as the holder's callbacks. onHandleIntent reaches those callbacks through
 * the holder and ignores the intent's contents. When the activity provider reports disabled,
 * attachContext opens the about screen with the holder's application; when it is enabled, nothing
 * happens.
 */
package jp.prideno.ecp.android.communication.application.push.coachAssignNotification

import android.app.IntentService
import android.content.Context
import android.content.Intent
import app.chat2.ChatInjector
import app.chat.push.coachassign.CoachAssignCallbacks
import app.chat.push.coachassign.CoachAssignHolder
import app.flavor.Navigator
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication

class CoachAssignNotificationPushHandlerService :
    IntentService(CoachAssignNotificationPushHandlerService::class.java.simpleName),
    CoachAssignCallbacks {

    /**
     * 通知処理時の画面遷移する Navigator
     */
    @Inject
    lateinit var externalScreenTransition: Navigator

    /**
     * CoachAssignNotificationPushHandlerService の presenter クラス.
     */
    @Inject
    lateinit var presenter: CoachAssignHolder

    override fun attachContext(context: Context) {
        externalScreenTransition.openAbout(context)
    }

    override fun onCreate() {
        super.onCreate()
        if (applicationContext !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }

        (applicationContext as ContainerApplication)
            .getComponent(ChatInjector::class.java)
            .injectCoachAssignNotificationService(this)

        // This assignment has to happen before any intent is handled, because the null-safe call
        // in onHandleIntent would otherwise skip the callback.
        presenter.callbacks = this
    }

    override fun onHandleIntent(intent: Intent?) {
        if (!presenter.appActivityProvider.isEnabled()) {
            presenter.callbacks?.attachContext(
                presenter.application
            )
        }
    }
}
