/*
 * Shows the payment-status page in a WebView and turns its navigation into screen results. The
 * view model supplies the URL through urlEvent. The page listener watches for the cancel-complete
 * and cancel-failed paths. The back callback either steps back in WebView history or counts as a
 * failure. Each of these becomes a one-shot event on the view model, and its observer here calls
 * the hosting PaymentStatusNavigator.
 */
package jp.prideno.ecp.android.payment.ui.status

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.databinding3.WebViewBaseBinding
import app.flavor.ErrorDialogs
import app.payment.status.PaymentStatusEvent
import app.payment.status.PaymentStatusNavigator
import app.payment.status.PaymentWebResourceInterceptor
import jp.prideno.ecp.android.shared.observeUnit
import jp.prideno.ecp.android.shared.observeValue
import app.webview.client.CustomWebViewClient
import app.webview.client.PageLoadListener
import app.webview.client.ResourceInterceptor
import app.webview.client.WebViewPlaceholder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.studysapurienglish.everyday.R

@AndroidEntryPoint
class PaymentStatusFragment :
    Hilt_PaymentStatusFragment(R.layout.fragment_payment_status),
    PaymentStatusEvent {

    @Inject
    lateinit var errorHandler: ErrorDialogs

    private lateinit var screenTransition: PaymentStatusNavigator

    private val viewModel: PaymentStatusViewModel by viewModels()

    private lateinit var binding: WebViewBaseBinding

    private val userAgent by lazy { getString(R.string.custom_user_agent) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement PaymentStatusNavigator; any other host fails here with
        // a ClassCastException.
        screenTransition = context as PaymentStatusNavigator
    }

    override fun onDestroy() {
        binding.webView.stopLoading()
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = WebViewBaseBinding.bind(view)

        // Settings for WebView
        with(binding.webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            // The custom string is appended directly to the WebView's default user agent, with no
            // separator added.
            userAgentString += userAgent
            useWideViewPort = true
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // The bar shows the WebView's own progress value, which runs from 0 to 100.
                binding.progressBar.progress = binding.webView.progress
            }
        }

        val webViewPlaceholder = WebViewPlaceholder()
        val pageLoadListener = object : PageLoadListener {
            // Returning true keeps the WebView from loading either result page. The match is a
            // substring test anywhere in the URL, so any URL containing these paths also matches.
            override fun shouldOverrideUrl(url: String): Boolean {
                when {
                    url.contains("/mypages/cancel-premium-service-complete") -> {
                        Toast.makeText(
                            context,
                            R.string.payment_status__withdraw_success,
                            Toast.LENGTH_SHORT
                        ).show()
                        // The cancelSuccessEvent observer calls navigateBack, so the host opens
                        // notifications and then finishes.
                        viewModel.cancelSuccessEvent.emit()
                        return true
                    }
                    url.contains("/mypages/cancel-premium-service-failed") -> {
                        viewModel.cancelFailedEvent.emit()
                        return true
                    }
                    else -> return false
                }
            }

            override fun onPageStarted() {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished() {
                binding.progressBar.visibility = View.GONE
            }
        }

        val urlMatcher = AuthRedirectMatcher()
        binding.webView.webViewClient = CustomWebViewClient(webViewPlaceholder, urlMatcher,
            pageLoadListener, PaymentWebResourceInterceptor.INSTANCE)

        // Enabled from the start, so while registered it takes every back press. If the WebView
        // has history, it steps back through goBackEvent. With no history, the press is treated
        // like a failed cancellation, which closes the screen.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when {
                    binding.webView.canGoBack() -> viewModel.goBackEvent.emit()
                    else -> viewModel.cancelFailedEvent.emit()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(callback)

        viewModel.urlEvent.observeValue(viewLifecycleOwner) { url ->
            binding.webView.loadUrl(url)
        }

        viewModel.goBackEvent.observeUnit(viewLifecycleOwner) {
            binding.webView.goBack()
        }

        viewModel.cancelSuccessEvent.observeUnit(viewLifecycleOwner) {
            screenTransition.navigateBack(this)
        }

        viewModel.cancelFailedEvent.observeUnit(viewLifecycleOwner) {
            screenTransition.navigateToStatus(this)
        }

        viewModel.events.observeValue(viewLifecycleOwner) { result ->
            errorHandler.showResult(requireActivity(), result)
        }
        // Called last, so every observer above is already attached when the view model emits the
        // URL or an error.
        viewModel.load()
    }

    // Matches URLs on the auth host.
    class AuthRedirectMatcher : ResourceInterceptor {
        /**
         * A null Uri becomes the string "null" and is never handled; only URLs beginning with this
         * prefix match.
         */
        override fun shouldHandle(url: Uri?): Boolean = url.toString().startsWith("https://auth.learning.example/")

        override fun onHandled(url: Uri?) {}
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
