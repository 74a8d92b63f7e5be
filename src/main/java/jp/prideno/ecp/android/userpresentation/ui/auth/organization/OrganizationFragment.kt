/*
 * Shows an organization login page in a WebView and reports page events to an injected
 * OrganizationLoginPresenter. onAttach injects the presenter and attaches it with this view, the
 * host as ScreenTransition and the page from the arguments. onViewCreated then starts the
 * presenter. As LoginView callbacks, showOrganizationPage installs the web client and showUrl
 * loads a URL. The two nested handlers share the page and this fragment: UrlLoadHandler decides
 * which navigations the WebView keeps, and UriLoadHandler reacts to resources whose URL contains
 * the page URL.
 */
package jp.prideno.ecp.android.userpresentation.ui.auth.organization

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.webview.client.CustomWebViewClient
import app.webview.client.PageLoadListener
import app.webview.client.ResourceInterceptor
import app.webview.client.WebViewPlaceholder
import app.ui.injector.UserPresentationInjector
import app.organization.login.presentation.ConsumeKeyListener
import app.organization.login.presentation.EmptyCredentialsProvider
import app.organization.login.presentation.LoginView
import app.organization.login.presentation.OrganizationLoginPresenter
import app.organization.login.presentation.OrganizationPage
import app.organization.login.presentation.ScreenTransition
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class OrganizationFragment : Fragment(), LoginView {

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * The page travels as a Serializable under the same key that OrganizationActivity reads
         * from its intent.
         */
        fun arguments(page: OrganizationPage): Bundle {
            return Bundle().apply { this.putSerializable("organizationPage", page) }
        }
    }

    @Inject
    lateinit var presenter: OrganizationLoginPresenter

    lateinit var webView: WebView

    lateinit var progressBar: ProgressBar

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val injector = (activity?.application as? ContainerApplication
            ?: throw ClassCastException("application must implement ContainerApplication"))
            .getComponent(UserPresentationInjector::class.java)
        injector.inject(this)

        // The host context must implement ScreenTransition, as OrganizationActivity does, or this
        // cast throws.
        val transition = context as ScreenTransition
        val page = requireArguments()
            .getSerializable("organizationPage") as OrganizationPage
        presenter.attach(this, transition, page)
    }

    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Views are looked up on the inflated root, so webView and progressBar are assigned before
        // onViewCreated starts the presenter.
        return inflater.inflate(R.layout.fragment_organization, container, false).apply {
            progressBar = findViewById(R.id.progress_bar)
            webView = findViewById(R.id.web_view)
            webView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // WebChromeClient reports progress from 0 to 100, and that value is copied
                    // straight into the bar.
                    progressBar.progress = newProgress
                }
            }
            webView.setOnKeyListener(ConsumeKeyListener.instance)
        }
    }

    override fun onDestroy() {
        webView.stopLoading()
        webView.destroy()
        super.onDestroy()
    }

    override fun onDetach() {
        // This pairs with the attach in onAttach, so the presenter is told to let go of this view
        // when the fragment leaves its host.
        presenter.detach()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
    }

    /**
     * Each call installs a new client built around the given page, so the URL checks below always
     * use the latest page.
     */
    override fun showOrganizationPage(page: OrganizationPage) {
        webView.webViewClient =
            CustomWebViewClient(WebViewPlaceholder(),
            UriLoadHandler(page, this),
            UrlLoadHandler(page, this),
            EmptyCredentialsProvider.instance)
    }

    /**
     * This only toggles the toolbar up arrow. The progress bar itself is shown and hidden by
     * UrlLoadHandler.
     */
    override fun setLoadingVisible(visible: Boolean) {
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(visible)
    }

    override fun showUrl(url: String) {
        webView.loadUrl(url)
    }

    internal class UrlLoadHandler(
        private val page: OrganizationPage,
        private val f: OrganizationFragment
    ) : PageLoadListener {

        override fun onPageStarted() {
            f.progressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished() {
            f.progressBar.visibility = View.GONE
        }

        /**
         * Example: with finishAction "done", a URL ending in /done goes to the presenter and is
         * not loaded. A URL that does not contain page.url is opened by another app. Any other URL
         * loads in place.
         */
        override fun shouldOverrideUrl(url: String): Boolean {
            val last = Uri.parse(url)
            return if (page.finishAction == last.lastPathSegment) {
                f.presenter.handlePageLoadUrl(last)
                true
            } else if (!url.contains(page.url)) {
                // Links outside the organization page are opened externally
                f.startActivity(Intent(Intent.ACTION_VIEW, last))
                true
            } else {
                false
            }
        }
    }

    internal class UriLoadHandler(
        private val page: OrganizationPage,
        private val f: OrganizationFragment
    ) : ResourceInterceptor {

        override fun shouldHandle(uri: Uri): Boolean {
            // This is a plain substring test, so any URL that embeds page.url anywhere, including
            // in its query, counts as handled.
            return uri.toString().contains(page.url)
        }

        override fun onHandled(uri: Uri) {
            // A resource whose last segment is the finish action triggers presenter navigation.
            // The complete action hides the up arrow, and any other resource shows it again.
            if (page.finishAction == uri.lastPathSegment) {
                f.presenter.handleNavigate()
            } else if (page.completeAction == uri.lastPathSegment) {
                f.presenter.view.setLoadingVisible(false)
            } else {
                f.presenter.view.setLoadingVisible(true)
            }
        }
    }
}
