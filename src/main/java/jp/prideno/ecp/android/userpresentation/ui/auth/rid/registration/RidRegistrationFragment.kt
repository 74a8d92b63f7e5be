/*
 * Shows the ID registration web flow in a WebView and connects it to an injected LoginPresenter.
 * onAttach attaches the presenter with the host activity as listener and the loginContext from the
 * arguments. onCreateView wires the page events and the flow's outcome back to the presenter, and
 * onViewCreated tells the presenter the view exists. The presenter then drives the page through
 * the LoginView methods, which load the new or takeover endpoint, open the already-has-ID dialog
 * or step the page back.
 */
package jp.prideno.ecp.android.userpresentation.ui.auth.rid.registration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.user.domain.UserModuleException
import app.ui.injector.UserPresentationInjector
import androidx.databinding.DataBindingUtil
import app.binding.OidcFlowWebBinding
import app.config.AppUrls
import app.login.view.LoginPresenter
import app.login.view.LoginView
import app.login.view.ScreenTransition as RkpnLoginListener
import app.guest.type.GuestTakeOverType as LoginContext
import jp.prideno.ecp.android.userpresentation.ui.viewparts.RidOIDCFlowWebView
import jp.prideno.ecp.android.userpresentation.ui.auth.rid.login.AlreadyHasRidDialog
import jp.studysapurienglish.everyday.R

class RidRegistrationFragment : Fragment(), LoginView {

    @Inject
    lateinit var presenter: LoginPresenter

    private lateinit var binding: OidcFlowWebBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as? ContainerApplication)
            ?.getComponent(UserPresentationInjector::class.java)
            ?.inject(this)
            ?: throw ClassCastException("application must implement ContainerApplication")
        // The host must implement the listener interface or this cast throws ClassCastException;
        // RidRegistrationActivity does.
        val listener = context as RkpnLoginListener
        // Missing arguments throw here, before the presenter is attached.
        val args = arguments ?: throw IllegalArgumentException("Required value was null.")
        val loginContext = args.getSerializable("loginContext") as LoginContext
        presenter.attach(this, listener, loginContext)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rid_register, container, false)
        // The progress bar is shown while each page loads and hidden once it finishes.
        binding.webView.onPageStarted = {
            binding.progressBar.root.visibility = View.VISIBLE
        }
        binding.webView.onPageFinished = {
            binding.progressBar.root.visibility = View.GONE
        }
        binding.webView.completeListener = object : RidOIDCFlowWebView.RidOIDCCompleteListener {
            override fun onComplete(userTokenId: String, refreshToken: String, jwt: String) {
                // Tokens from a finished flow go to the presenter to log in; failures go to its
                // exception handling.
                presenter.loginRkpn(userTokenId, refreshToken, jwt)
            }

            override fun onError(exception: UserModuleException.RidOIDC) {
                presenter.handleException(exception)
            }
        }
        return binding.root
    }

    override fun onDetach() {
        // The presenter is detached first so it stops calling into this view before the WebView is
        // stopped and destroyed.
        presenter.onDetach()
        binding.webView.stopLoading()
        binding.webView.destroy()
        super.onDetach()
    }

    // region LoginView
    override fun showMessage(queryParameter: String) {
        binding.webView.loadUrl(
            AppUrls.resolve("https://account-api.example/account-api/") + "v1/oidc/rkpn/android/new?$queryParameter"
        )
    }

    override fun sendWithHeaders(queryParameter: String, headers: Map<String, String>) {
        // Works like showMessage but uses the takeover path, and the headers go with the request.
        binding.webView.loadUrl(
            AppUrls.resolve("https://account-api.example/account-api/") + "v1/oidc/rkpn/android/takeover/new?$queryParameter",
            headers
        )
    }

    /**
     * The account already has an ID: the same dialog as on the login screen.
     */
    override fun showLoading() {
        AlreadyHasRidDialog().show(childFragmentManager, null)
    }

    override fun hideLoading() {
        binding.webView.goBack()
    }

    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }
}
