/*
 * Opens the lesson list when a retention push intent arrives, unless the injected holder's
 * activity provider reports itself enabled. onCreate pulls dependencies from the application's
 * component and then sets this service as the holder's screenTransition. onHandleIntent therefore
 * routes through the holder back into onAttach, passing the holder's application as the context.
 * Injection must precede the assignment, because both fields are lateinit.
 */
package jp.prideno.ecp.android.application.push.retention

import android.app.IntentService
import android.content.Context
import android.content.Intent
import app.di.AppComponent
import app.push.retention.RetentionCallback
import app.push.retention.RetentionHolder
import app.flavor.Navigator
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import javax.inject.Inject

class FollowUpContinuousLearnerNotificationPushHandlerService : IntentService(FollowUpContinuousLearnerNotificationPushHandlerService::class.java.simpleName), RetentionCallback {
    @Inject
    lateinit var externalScreenTransition: Navigator
    @Inject
    lateinit var presenter: RetentionHolder

    override fun onCreate() {
        super.onCreate()
        (applicationContext as? ContainerApplication ?: throw ClassCastException("application must implement ContainerApplication"))
                .getComponent(AppComponent::class.java).inject(this)
        // Registers this service so that the holder's callback in onHandleIntent reaches onAttach
        // below.
        presenter.screenTransition = this
    }

    override fun onHandleIntent(intent: Intent?) {
        if (!presenter.activityProvider.isEnabled()) {
            // The context comes from the holder's application rather than the service itself.
            presenter.screenTransition.onAttach(presenter.application)
        }
    }

    override fun onAttach(context: Context) {
        externalScreenTransition.openLessonList(context)
    }
}
