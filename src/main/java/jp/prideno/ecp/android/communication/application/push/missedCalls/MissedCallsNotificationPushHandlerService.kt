/*
 * Handles a missed-calls push by possibly opening the Navigator's about screen. onCreate injects
 * the Navigator and AppDependencies via the application's ChatInjector component and sets this
 * service as the initializer. onHandleIntent ignores the intent's contents. Only when the activity
 * provider reports disabled does it call initialize with the holder's application.
 */
package jp.prideno.ecp.android.communication.application.push.missedCalls

import android.app.IntentService
import android.content.Context
import android.content.Intent
import app.chat2.ChatInjector
import app.push.notification.AppDependencies
import app.push.notification.ContextInitializer
import app.flavor.Navigator
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication

class MissedCallsNotificationPushHandlerService :
    IntentService(MissedCallsNotificationPushHandlerService::class.java.simpleName),
    ContextInitializer {

    /**
     * 通知処理時の画面遷移する Navigator
     */
    @Inject
    lateinit var externalScreenTransition: Navigator

    /**
     * MissedCallsNotificationPushHandlerService の presenter クラス.
     */
    @Inject
    lateinit var presenter: AppDependencies

    override fun initialize(context: Context) {
        externalScreenTransition.openAbout(context)
    }

    override fun onCreate() {
        super.onCreate()
        if (applicationContext !is ContainerApplication) {
            throw ClassCastException("application must implement ContainerApplication")
        }

        (applicationContext as ContainerApplication)
            .getComponent(ChatInjector::class.java)
            .injectMissedCallsNotificationService(this)

        // Setting the initializer here must come before onHandleIntent runs, or its null-safe call
        // does nothing.
        presenter.initializer = this
    }

    override fun onHandleIntent(intent: Intent?) {
        if (!presenter.activityProvider.isEnabled()) {
            presenter.initializer?.initialize(
                presenter.application
            )
        }
    }
}
