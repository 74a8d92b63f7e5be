package telephone.module.app

import android.app.Application
import app.push.TokenListener
import telephone.module.TelephoneInjector
import app.voice.usecase.RegisterVoiceUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication

/**
 * Runs the access token registration whenever a new token arrives.
 * Registration errors are ignored.
 */
class AccessTokenObserver(application: Application) : TokenListener {

    @Inject
    lateinit var registerAccessTokenUseCase: RegisterVoiceUseCase

    /**
     * Composite disposable to hold streams for clean-up
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Requires that the application implements ContainerApplication
     */
    init {
        // Construction throws ClassCastException unless the application context is a
        // ContainerApplication.
        with (application.applicationContext) {
            val app = this as? ContainerApplication
                ?: throw ClassCastException("application must implement ContainerApplication")
            // Must run before onNewToken, which reads the lateinit use case.
            app.getComponent(TelephoneInjector::class.java).inject(this@AccessTokenObserver)
        }
    }

    override fun onNewToken(newToken: String) {
        // The token value is not passed on; register() fetches what it needs itself.
        registerAccessTokenUseCase.register()
            .subscribeBy(onError = { })
            .addTo(compositeDisposable)
    }

    override fun onDestroy() {
        // After dispose, any later subscription added to the composite is disposed immediately.
        compositeDisposable.dispose()
    }
}
