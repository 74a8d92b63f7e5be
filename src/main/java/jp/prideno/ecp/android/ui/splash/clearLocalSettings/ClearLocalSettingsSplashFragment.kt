/*
 * Runs the logout use case as soon as its view exists and routes the outcome through the
 * presenter. onAttach injects the LogoutPresenter and sets this fragment and the host activity on
 * it. onViewCreated subscribes to the use case with results delivered on the presenter's UI
 * scheduler. Completion goes to ShowLogoutDialogAction and failure to LogoutErrorHandler, each
 * built with the presenter. onDetach disposes the presenter's subscriptions.
 */
package jp.prideno.ecp.android.ui.splash.clearLocalSettings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.di.AppComponent
import logout.flow.LogoutErrorHandler
import logout.flow.LogoutPresenter
import logout.flow.LogoutScreenTransition
import logout.flow.LogoutView
import logout.flow.ShowLogoutDialogAction
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class ClearLocalSettingsSplashFragment : Fragment(), LogoutView {
    @Inject
    lateinit var presenter: LogoutPresenter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val container = (activity?.application as? ContainerApplication)
            ?.getComponent(AppComponent::class.java)
            ?: throw ClassCastException("application must implement ContainerApplication")
        container.inject(this)

        // The host activity must implement LogoutScreenTransition, or this cast throws
        // ClassCastException.
        val screenTransition = context as LogoutScreenTransition

        presenter.view = this
        presenter.screenTransition = screenTransition
    }

    override fun onDetach() {
        // Cancels a logout still in progress so its callbacks do not reach a detached fragment.
        presenter.disposables.dispose()

        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Because this call sits in onViewCreated, it runs again each time the view is recreated.
        // observeOn makes both the error handler and the completion action run on uiScheduler.
        presenter.logoutUseCase.execute()
            .observeOn(presenter.uiScheduler)
            .subscribeBy(
                onError = LogoutErrorHandler(presenter),
                onComplete = ShowLogoutDialogAction(presenter)
            )
            .addTo(presenter.disposables)
    }
}
