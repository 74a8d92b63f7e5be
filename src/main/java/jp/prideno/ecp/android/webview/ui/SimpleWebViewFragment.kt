/*
 * Shows a page in a WebView on behalf of an injected presenter. onAttach injects the presenter and
 * hands it this view, the host activity as router, and the required "url" argument. onCreateView
 * builds the binding and configures the WebView with a key listener, a custom client, JavaScript
 * and DOM storage, and an extended user agent. onViewCreated resolves the URL through the
 * presenter and loads it via showUrl. AllowedHostChecker decides URL overriding by host and shows
 * the progress bar while pages load. The WebView is stopped and destroyed on detach.
 */
package jp.prideno.ecp.android.webview.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.webview.client.CustomWebViewClient
import app.webview.client.PageLoadListener
import app.webview.client.WebViewPlaceholder
import app.webview.component.SimpleWebViewComponent
import app.webview.binding.WebViewBindingBase
import app.webview.auth.WebViewAuthRequestHandler
import app.webview.auth.WebViewKeyListener
import app.webview.auth.WebViewPresenter
import app.webview.auth.WebViewPresenterComponent
import app.webview.auth.WebViewView
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class SimpleWebViewFragment : Fragment(), WebViewView {

    /**
     * Lazy so getString runs only once the fragment is attached; it is first read in onCreateView.
     */
    private val userAgent by lazy { getString(R.string.custom_user_agent) }

    @Inject
    lateinit var presenter: WebViewPresenter
    /**
     * Assigned in onCreateView; showUrl and showError need it to exist.
     */
    lateinit var binding: WebViewBindingBase

    override fun showUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    override fun showError() {
        // On error, the WebView steps back in its own history rather than showing a message.
        binding.webView.goBack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (val app = activity?.application) {
            is ContainerApplication -> app.getComponent(SimpleWebViewComponent::class.java).inject(this)
            else -> throw ClassCastException("application must implement ContainerApplication")
        }
        // The host activity must implement WebViewPresenterComponent, or attach throws
        // ClassCastException.
        val activity = context as WebViewPresenterComponent
        // requireArguments throws IllegalStateException when there are no arguments; a missing
        // "url" key throws IllegalArgumentException before the presenter is wired.
        when (val url = requireArguments().getString("url")) {
            null -> throw IllegalArgumentException("Required value was null.")
            else -> {
                presenter.view = this
                presenter.router = activity
                presenter.url = url
            }
        }
        // Fails fast if the presenter was not injected
        presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = WebViewBindingBase.inflate(inflater, container, false)

        binding.webView.setOnKeyListener(WebViewKeyListener(this, binding))

        binding.webView.webViewClient = CustomWebViewClient(
                WebViewPlaceholder(),
                null,
                AllowedHostChecker(binding),
                WebViewAuthRequestHandler.INSTANCE
        )

        with (binding.webView) {
            with (settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
                // Appended with no separator: a default agent "X" plus a custom string "Y" gives
                // "XY".
                userAgentString = "${settings.userAgentString}$userAgent"
            }
        }

        return binding.root
    }

    class AllowedHostChecker(private val binding: WebViewBindingBase) : PageLoadListener {

        /**
         * Matches the two domains themselves or any chain of subdomain labels made of letters,
         * digits or hyphens. For example, "a.b.vocabapp.example" matches, while
         * "vocabapp.example.other" does not because of the $ anchor. Matching is case-sensitive.
         */
        private val hostPattern = "(^([a-zA-Z0-9\\-]+\\.)*vocabapp\\.example$)|(^([a-zA-Z0-9\\-]+\\.)*parentcorp\\.example$)".toRegex()

        override fun shouldOverrideUrl(url: String): Boolean {
            return !hostPattern.matches(Uri.parse(url).host ?: return true)
        }

        override fun onPageStarted() {
            binding.progressBarBinding.root.visibility = View.VISIBLE
        }

        override fun onPageFinished() {
            binding.progressBarBinding.root.visibility = View.GONE
        }

    }

    override fun onDetach() {
        // Fails fast if the presenter was not injected
        presenter
        // Loading is stopped before destroy, and the WebView cannot be used after this.
        binding.webView.apply {
            stopLoading()
            destroy()
        }
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Fails fast if the presenter was not injected
        presenter
    }

    override fun onPause() {
        // Fails fast if the presenter was not injected
        presenter
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // presenter.view is this fragment, set in onAttach, so the resolved URL reaches
        // binding.webView.loadUrl through showUrl.
        presenter.view.showUrl(presenter.urlResolver.resolve(presenter.url))
    }

    companion object {
        const val ZERO_VALUE = 0
    }

}
