/*
 * Shows a web page in a WebView and reports user exits to an AlteDorPresenter. onAttach injects
 * the presenter and hands it this view, the host as ScreenTransition and the source. onViewCreated
 * configures the WebView before asking the presenter to initialize, and the presenter sends the
 * URL back through showMessage. The close menu item, the back callback and a page reaching a path
 * ending in "finish" are all exits that call presenter.navigate.
 */
package jp.prideno.ecp.android.ui.alteDor

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.di.AppComponent
import app.databinding2.WebBaseBinding
import app.altedor.AuthChallengeFactory
import app.altedor.AlteDorBackCallback
import app.altedor.AlteDorPresenter
import app.altedor.AlteDorSource
import app.altedor.AlteDorView
import app.altedor.ScreenTransition
import app.webview.client.CustomWebViewClient
import app.webview.client.PageLoadListener
import app.webview.client.WebViewPlaceholder
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class AlteDorFragment : Fragment(R.layout.fragment_learning_method),
    AlteDorView {

    lateinit var presenter: AlteDorPresenter

    lateinit var binding: WebBaseBinding
    
    /**
     * 遷移元.
     */
    private val source: AlteDorSource by lazy {
        // A missing bundle throws IllegalArgumentException and a wrong type throws
        // ClassCastException, on first access in onAttach.
        requireNotNull(arguments).getSerializable(ARGUMENT_FROM) as AlteDorSource
    }

    /**
     * User Agent.
     */
    private val userAgent: String by lazy { getString(R.string.custom_user_agent) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity?.application as? ContainerApplication)?.getComponent(AppComponent::class.java)?.inject(this)
            ?: throw ClassCastException("application must implement ContainerApplication")

        presenter.setView(
            this,
            (context as ScreenTransition),
            source
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_close, menu)
    }

    /** Webview破棄処理. */
    override fun onDetach() {
        binding.webView.stopLoading()
        binding.webView.destroy()
        presenter.clearDispose()
        super.onDetach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu__action_close -> {
                presenter.navigate()

                // Returning true consumes the click, so the activity does not also handle it.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        /** Webviewの設定とビューバインド. */
        WebBaseBinding.bind(view).also { binding ->
            this.binding = binding
            // The client is set before any load starts, so the finish check and the progress
            // updates cover the first page.
            binding.webView.webViewClient = webViewClient
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true
            // Appends to the WebView's default agent string instead of replacing it.
            binding.webView.settings.userAgentString += userAgent
        }

        (requireActivity() as AppCompatActivity).onBackPressedDispatcher.addCallback(
            AlteDorBackCallback(this)
        )

        /**
         * 学習方法の起動化を判定します.
         */
        presenter.initialize(presenter.source)
    }

    /** コールバック処理.  */
    private val webViewClient: WebViewClient = CustomWebViewClient(
        WebViewPlaceholder(),
        null,
        object : PageLoadListener {
            // Only the last path segment counts. For a path /done/finish it is "finish", so
            // navigate runs and returning true stops the WebView loading that page. A query such
            // as ?step=finish does not match.
            override fun shouldOverrideUrl(pageUrl: String): Boolean {
                val isFinish = Uri.parse(pageUrl).let {
                    it.lastPathSegment == "finish"
                }

                if (isFinish) {
                    presenter.navigate()
                }
                return isFinish
            }

            override fun onPageStarted() {
                // binding is read only when a page event arrives, so this works even though the
                // listener is built before binding is assigned.
                binding.progressContainer.visibility = View.VISIBLE
            }

            override fun onPageFinished() {
                binding.progressContainer.visibility = View.GONE
            }
        },
        AuthChallengeFactory.INSTANCE
    )

    /**
     * Show web page.
     */
    override fun showMessage(url: String) {
        binding.webView.loadUrl(url)
    }

    companion object {
        private const val ARGUMENT_FROM = "from"

        private const val initialIndex: Int = 0

        /**
         * 遷移元を指定して生成するファクトリメソッド.
         */
        fun newInstance(from: AlteDorSource): Fragment {
            val bundle = Bundle().apply {
                putSerializable(ARGUMENT_FROM, from)
            }
            return AlteDorFragment().apply {
                arguments = bundle
            }
        }
    }
}
