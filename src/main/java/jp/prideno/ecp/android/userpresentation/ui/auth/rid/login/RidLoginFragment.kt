/*
 * Runs the RID login inside an OIDC WebView and reports the outcome to a LoginPresenter. onAttach
 * injects the presenter and binds it to this view, the host's ScreenTransition and the
 * loginContext argument. onViewCreated then either loads the login page at once for a New context
 * or asks the presenter for an authorized URL in the take-over cases. Tokens and errors from the
 * WebView go back to the presenter, and showLoading routes through a DeferredHandler that shows
 * AlreadyHasRidDialog.
 */
package jp.prideno.ecp.android.userpresentation.ui.auth.rid.login

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.OidcWebFlowLayoutBinding
import app.config.AppUrls
import app.model.exam.AppFlavor
import app.login.view.LoginPresenter
import app.login.view.LoginView
import app.login.view.RidLoginBackKeyListener
import app.login.view.ScreenTransition
import app.ui.handler.DeferredHandler
import app.ui.injector.UserPresentationInjector
import java.lang.ref.WeakReference
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.prideno.ecp.android.user.domain.UserModuleException
import app.guest.type.GuestTakeOverType as LoginContext
import jp.prideno.ecp.android.userpresentation.ui.viewparts.RidOIDCFlowWebView
import jp.studysapurienglish.everyday.R

class RidLoginFragment : Fragment(), LoginView {

    /**
     * Builds the take-over login URL from the resolved gateway base, the take-over path, '?' and
     * the query, and loads it with the given extra HTTP headers.
     */
    override fun sendWithHeaders(queryParameter: String, headers: Map<String, String>) {
        binding.webView.loadUrl(
            StringBuilder()
                .append(AppUrls.resolve("https://login-gateway.example/"))
                .append("v1/oidc/rkpn/android/takeover/login")
                .append('?')
                .append(queryParameter)
                .toString(),
            headers
        )
    }

    /**
     * Loads the plain login path with the query and no extra headers; onViewCreated calls it
     * directly for the New context.
     */
    override fun showMessage(queryParameter: String) {
        binding.webView.loadUrl(
            StringBuilder()
                .append(AppUrls.resolve("https://login-gateway.example/"))
                .append("v1/oidc/rkpn/android/login")
                .append('?')
                .append(queryParameter)
                .toString()
        )
    }

    @Inject
    lateinit var presenter: LoginPresenter

    private lateinit var binding: OidcWebFlowLayoutBinding

    /**
     * Created with the fragment, so it outlives view recreation; it refers to the fragment only
     * through the WeakReference set in onResume.
     */
    private val handler: AlreadyHasRidHandler = AlreadyHasRidHandler()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val application = activity?.application
        if (application is ContainerApplication) {
            application.getComponent(UserPresentationInjector::class.java)
                .inject(this)
        } else {
            throw ClassCastException("application must implement ContainerApplication")
        }

        // Throws ClassCastException unless the host implements ScreenTransition, as
        // RidLoginActivity does.
        val screenTransition = context as ScreenTransition
        // requireNotNull throws when the fragment was created without arguments.
        val loginContext = requireNotNull(arguments).getSerializable("loginContext") as LoginContext
        presenter.view = this
        presenter.screenTransition = screenTransition
        presenter.loginContext = loginContext
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_rid_login,
            container,
            false
        )
        binding.webView.setOnKeyListener(
            RidLoginBackKeyListener(
                this,
                binding
            )
        )
        // The flowHandler overlay is visible from each page start until that page finishes.
        binding.webView.onPageStarted = {
            binding.flowHandler.root.visibility = View.VISIBLE
        }
        binding.webView.onPageFinished = {
            binding.flowHandler.root.visibility = View.GONE
        }
        binding.webView.setOnCompleteRkpnListener(object :
            RidOIDCFlowWebView.RidOIDCCompleteListener {
            override fun onComplete(
                userTokenId: String,
                refreshToken: String,
                jwt: String
            ) {
                // Tokens from the completed OIDC flow go to the presenter to finish sign-in.
                presenter.loginRkpn(userTokenId, refreshToken, jwt)
            }

            override fun onError(exception: UserModuleException.RidOIDC) {
                presenter.handleException(exception)
            }
        })

        return binding.root
    }

    override fun onDetach() {
        // Presenter subscriptions are disposed first so their results no longer reach a WebView
        // that is being destroyed.
        presenter.compositeDisposable.dispose()
        binding.webView.stopLoading()
        binding.webView.destroy()
        super.onDetach()
    }

    override fun onPause() {
        handler.paused = true
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Clears the old weak reference and points the handler at this instance before flush runs.
        handler.target?.clear()
        handler.target = WeakReference(this)
        handler.flush()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: Biz gives applicationType=7. FourSkills and Student give an empty string, so
        // for a New context showMessage loads a URL that ends at '?'.
        val applicationType = when (presenter.appFlavorProvider.get()) {
            AppFlavor.TOEIC -> "applicationType=3"
            AppFlavor.FourSkills -> ""
            AppFlavor.Biz -> "applicationType=7"
            AppFlavor.Everyday -> "applicationType=8"
            AppFlavor.Student -> ""
        }
        // Take-over cases go through the presenter instead of loading a page here.
        when (presenter.loginContext) {
            LoginContext.TakeOverFromGuestToPremium, LoginContext.TakeOverFromGuestToFree -> presenter.fetchAuthorizedUrl(
                applicationType
            )
            LoginContext.New -> {
                showMessage(applicationType)
            }
        }
    }

    override fun hideLoading() {
        // Navigates the WebView back one history entry.
        binding.webView.goBack()
    }

    class AlreadyHasRidHandler : DeferredHandler<RidLoginFragment>() {
        override fun onMessage(message: Message) {
            // Returns without showing anything when no target is available.
            val target = getTarget() ?: return
            AlreadyHasRidDialog().show(target.childFragmentManager, null)
        }
    }

    override fun showLoading() {
        // The message carries no data; only its arrival matters, since onMessage ignores its
        // contents.
        handler.sendMessageDelayed(Message.obtain(), 0L)
    }

    companion object {
        const val NO_REQUEST_CODE = 0
    }

}
