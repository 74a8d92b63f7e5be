/*
 * Opens the player screen when a push intent arrives, unless the injected holder's activity
 * provider reports itself enabled. onCreate injects this service from the application's component
 * and then registers the service as the holder's screenTransition, so the callback that
 * onHandleIntent invokes lands in onReady. Injection must come first, because the holder is a
 * lateinit field.
 */
package jp.prideno.ecp.android.application.push.noticeStudyUnreported

import android.app.IntentService
import android.content.Intent
import app.di.AppComponent
import app.push.studyunreported.ActivityProviderHolder
import app.push.studyunreported.StudyCallback
import app.flavor.Navigator
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import javax.inject.Inject

class NoticeStudyUnreportedPushHandlerService : IntentService(NoticeStudyUnreportedPushHandlerService::class.java.simpleName), StudyCallback {
    @Inject
    lateinit var externalScreenTransition: Navigator
    @Inject
    lateinit var presenter: ActivityProviderHolder

    override fun onCreate() {
        super.onCreate()
        (applicationContext as? ContainerApplication ?: throw ClassCastException("application must implement ContainerApplication"))
                .getComponent(AppComponent::class.java).inject(service = this)
        // Without this assignment, onHandleIntent would call whatever callback the holder held
        // before.
        presenter.screenTransition = this
    }

    override fun onHandleIntent(intent: Intent?) {
        // When isEnabled() returns true, the intent is dropped and no screen is opened.
        if (!presenter.activityProvider.isEnabled()) {
            presenter.screenTransition.onReady()
        }
    }

    override fun onReady() {
        // Reached only through the holder's callback, after injection has set the navigator.
        externalScreenTransition.openPlayer(context = this)
    }
}
