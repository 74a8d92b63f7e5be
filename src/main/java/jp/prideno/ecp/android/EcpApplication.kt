package jp.prideno.ecp.android

import analytics.tracker.ActivityLifecycleTracker
import app.analytics2.ActivityTrackingCallbacks
import app.analytics2.AnalyticsTracker
import app.bgm.BgmPlaybackController
import app.flavor.Navigator
import app.preferences.sound.BgmPreference
import app.di.ErrorTrackingConsumer
import app.sso.SsoConfig
import app.sso.SsoConfigHolder
import app.ui.event.ScreenEvent
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import javax.inject.Inject
import training.lifecycle.TrainingActivityFinisher

/**
 * The application: Hilt_EcpApplication builds the component and injects this before onCreate runs.
 */
class EcpApplication : Hilt_EcpApplication(), Configuration.Provider {
    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var activityTracker: ActivityLifecycleTracker

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var bgmPreference: BgmPreference

    @Inject
    lateinit var navigator: Navigator

    override fun onCreate() {
        super.onCreate()
        // Errors that reach RxJava with no subscriber to take them are logged, not thrown.
        RxJavaPlugins.setErrorHandler(ErrorTrackingConsumer(tracker))
        registerActivityLifecycleCallbacks(ActivityTrackingCallbacks(tracker))
        registerActivityLifecycleCallbacks(activityTracker)
        // Each screen's music plays while it shows; a training screen the system rebuilds first in a new process
        // (its session lived only in memory) goes back to the start.
        registerActivityLifecycleCallbacks(BgmPlaybackController(this, bgmPreference))
        registerActivityLifecycleCallbacks(TrainingActivityFinisher(navigator))
        app.preferences.sound.SoundEffect.init(this)
        // The SSO library's account authenticator and add-account screen read their hosts and this app's client id here.
        SsoConfigHolder.config = SsoConfig(SsoConfig.SsoConfigBuilder().apply { clientId = packageName })
    }

    /** WorkManager starts on first use with the app's configuration; the download workers come from the app's factory. */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().setWorkerFactory(workerFactory).build()

    /**
     * The component implements every ScreenEvent injector that callers look up.
     */
    override fun <T : ScreenEvent> provide(clazz: Class<T>): T = clazz.cast(generatedComponent())!!

    companion object {
        @JvmField
        var appState: Int = 0
    }
}
