/*
 * Shows a counseling sheet web page in a WebView and ends the screen when navigation reaches a URL
 * containing "/counseling-sheets/finish". In onAttach the injected presenter receives this
 * fragment as its view and the host activity as its screen transition. After the view is created,
 * the fragment asks the presenter to load CounselingSheetPresenter.COUNSELING_SHEET_URL. The
 * presenter drives the WebView through showMessage and close. Pause, resume and detach are
 * forwarded to the presenter.
 */
package jp.prideno.ecp.android.userpresentation.ui.coaching.counselingSheet

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.webview.client.CustomWebViewClient
import app.webview.client.PageLoadListener
import app.webview.client.WebViewPlaceholder
import app.ui.injector.UserPresentationInjector
import app.binding.WebViewBaseBinding
import app.coaching.counselingsheet.BlankHttpAuthFactory
import app.coaching.counselingsheet.CounselingBackKeyListener
import app.coaching.counselingsheet.CounselingSheetPresenter
import app.coaching.counselingsheet.CounselingSheetScreenTransition
import app.coaching.counselingsheet.CounselingSheetView
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class CounselingSheetFragment : Fragment(), CounselingSheetView {
    @Inject lateinit var presenter: CounselingSheetPresenter
    /**
     * Resolved on first access in onCreateView, once the fragment is attached to a context.
     */
    private val userAgent: String
            by lazy { getString(R.string.custom_user_agent) }

    /**
     * Assigned in onCreateView; every later member that touches the WebView depends on it.
     */
    private lateinit var binding: WebViewBaseBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val application = activity?.application
        // The presenter must be injected here, before the next lines assign its view and
        // transition.
        if (application is ContainerApplication) {
            application.getComponent(UserPresentationInjector::class.java).inject(this)
        } else {
            val msg = "application must implement ContainerApplication"
            throw ClassCastException(msg)
        }

        presenter.view = this
        // Throws ClassCastException if the host is not a CounselingSheetScreenTransition such as
        // CounselingSheetActivity.
        presenter.screenTransition = context as CounselingSheetScreenTransition
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_counseling_sheet,
                container,
                false)

        with(binding.webView) {
            setOnKeyListener(CounselingBackKeyListener(this@CounselingSheetFragment, binding))

            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // The custom suffix is concatenated directly onto the WebView's default agent.
            settings.userAgentString = settings.userAgentString + userAgent

            webViewClient = CustomWebViewClient(
                WebViewPlaceholder(), null,

                object : PageLoadListener {
                    // Any URL containing the finish path, even inside a query, returns true and is
                    // not loaded; all other URLs return false and load normally.
                    override fun shouldOverrideUrl(url: String): Boolean {
                        // 完了ページに遷移したら画面を閉じる
                        return if (url.contains("/counseling-sheets/finish")) {
                            // Through apply, the presenter's own transition is asked to finish,
                            // with this fragment as the view.
                            presenter.apply { screenTransition.finish(view) }

                            true
                        } else {
                            false
                        }
                    }

                    // The progress overlay covers the WebView while a page loads and hides when
                    // loading finishes.
                    override fun onPageStarted() {
                        binding.progressInclude.progressLayout.visibility = View.VISIBLE
                    }

                    override fun onPageFinished() {
                        binding.progressInclude.progressLayout.visibility = View.GONE
                    }
                },
                BlankHttpAuthFactory.INSTANCE
            )
        }
        return binding.root
    }

    override fun onDestroy() {
        // WebViewを停止して破棄する
        binding.webView.run {
            // Loading stops first so the WebView is idle when destroyed; it must not be used
            // afterwards.
            stopLoading()
            destroy()
        }

        super.onDestroy()
    }

    override fun onDetach() {
        // Releases the presenter's subscriptions, matching the setup in onAttach.
        presenter.disposables.dispose()
        super.onDetach()
    }

    override fun onPause() {
        // The presenter is paused before the fragment and resumed after it, so its work runs only
        // while the fragment is resumed.
        presenter.onPause()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Deferred until the view exists because the presenter's callbacks act on the binding.
        presenter.loadUrl(CounselingSheetPresenter.COUNSELING_SHEET_URL)
    }

    override fun showMessage(url: String) {
        // Loads the URL from the presenter into the WebView.
        binding.webView.loadUrl(url)
    }

    override fun close() {
        // Moves the WebView back one page; finishing the activity goes through screenTransition
        // instead.
        binding.webView.goBack()
    }
}
