/*
 * Shows the launch screen's content and acts as the view for LaunchPresenter. onAttach injects the
 * presenter and gives it this fragment, the host activity as screen transition and the deep-link
 * URI. onViewCreated then starts the update check, and the fragment lifecycle runs it only after
 * that wiring. The presenter calls back to show an optional-update dialog, a required-update
 * dialog or the privacy-policy agreement dialog. The presenter's subscriptions are released in
 * onDetach.
 */
package jp.prideno.ecp.android.ui.splash

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.di.AppComponent
import app.splash.privacy.AgreeResultListener
import app.launch.CurriculumScreenTransition
import app.launch.CurriculumView
import app.launch.LaunchPresenter
import app.launch.SplashCancelDialogListener
import app.launch.SplashExitDialogListener
import app.launch.SplashRetryDialogListener
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.userpresentation.ui.privacyPolicy.PrivacyPolicyAgreementDialog
import jp.studysapurienglish.everyday.R
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf

class SplashFragment : Fragment(), CurriculumView {
    @Inject
    lateinit var presenter: LaunchPresenter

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

        // Throws ClassCastException if the host activity does not implement
        // CurriculumScreenTransition.
        val screenTransition = context as CurriculumScreenTransition

        // Null when the activity had no ACTION_VIEW data; the key matches the one SplashActivity
        // writes.
        val intentUri = arguments?.getParcelable<Uri?>("intent_uri")

        presenter.view = this
        presenter.screenTransition = screenTransition
        presenter.deepLinkUri = intentUri
    }

    override fun onDetach() {
        // Disposes the presenter's subscriptions so pending work does not call back into a
        // detached fragment.
        presenter.compositeDisposable.dispose()

        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Depends on presenter.view, screenTransition and deepLinkUri having been set in onAttach.
        presenter.checkForAppUpdate()
    }

    /**
     * バージョンアップが推奨される場合（キャンセル可）
     */
    override fun showLoading() {
        // Optional update: Back and outside taps cannot dismiss it, so the user must choose the
        // Google Play button, which uses the retry listener, or cancel, which uses the cancel
        // listener.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.splash__alert_title_should_update)
            .setMessage(R.string.splash__alert_message_should_update)
            .setCancelable(false)
            .setPositiveButton(
                R.string.splash__alert_button_google_play,
                SplashRetryDialogListener(this)
            )
            .setNegativeButton(
                getString(R.string.splash__alert_button_cancel),
                SplashCancelDialogListener(this)
            )
            .show()
    }

    /**
     * バージョンアップが必須の場合
     */
    override fun hideLoading() {
        // Required update: it has one button, wired to the exit listener, and cannot be dismissed
        // otherwise, so there is no path back to the app from here.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.splash__alert_title_must_update)
            .setMessage(R.string.splash__alert_message_must_update)
            .setCancelable(false)
            .setPositiveButton(
                R.string.splash__alert_button_google_play,
                SplashExitDialogListener(this)
            )
            .show()
    }

    override fun showMessage(detailUrl: String) {
        // When the fragment is not resumed, the dialog is skipped and nothing is kept to show
        // later.
        if (isResumed) {
            // Bound to the view lifecycle, so the listener is removed when the view is destroyed.
            // The key must match the one the dialog posts its result under, and an agreement
            // result calls presenter.agreePrivacyPolicy.
            childFragmentManager.setFragmentResultListener(
                "request_key_SplashPrivacyPolicyDialog",
                viewLifecycleOwner,
                AgreeResultListener { presenter.agreePrivacyPolicy() }
            )
            // The detail URL is passed under "detailUrl", and the tag names the dialog inside the
            // child fragment manager.
            PrivacyPolicyAgreementDialog().apply { arguments = bundleOf("detailUrl" to detailUrl) }
                .show(childFragmentManager, "splashPrivacyPolicyDialog")
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
