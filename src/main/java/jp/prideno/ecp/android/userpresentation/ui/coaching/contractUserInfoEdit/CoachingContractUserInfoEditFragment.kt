/*
 * Shows a web page for editing a user's registration details in a WebView and ends the screen once
 * the page navigates to a URL containing "/edit/finish". In onAttach the fragment gets its
 * presenter by injection and gives the presenter this fragment as its view and the host context as
 * its screen transition. After the view exists, it asks the presenter to load
 * RegistrationPresenter.EDIT_URL. The presenter talks back through showMessage and close, which
 * act on the WebView. Pause and resume go to the presenter, and detach disposes its disposables.
 */
package jp.prideno.ecp.android.userpresentation.ui.coaching.contractUserInfoEdit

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
import app.binding.WebViewProgressBaseBinding
import app.coaching.registration.BackKeyListener
import app.coaching.registration.EmptyCredentialsProvider
import app.coaching.registration.RegistrationPresenter
import app.coaching.registration.RegistrationScreenTransition
import app.coaching.registration.RegistrationView
import javax.inject.Inject
import jp.prideno.ecp.android.shared.architecture.di.ContainerApplication
import jp.studysapurienglish.everyday.R

class CoachingContractUserInfoEditFragment : Fragment(), RegistrationView {
    @Inject lateinit var presenter: RegistrationPresenter
    /**
     * Read lazily on first use in onCreateView, when the fragment is attached and getString can
     * resolve the resource.
     */
    private val userAgent: String
            by lazy { getString(R.string.custom_user_agent) }

    /**
     * Set in onCreateView; onDestroy, showMessage and close all use it, so they rely on the view
     * having been created.
     */
    private lateinit var binding: WebViewProgressBaseBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val application = activity?.application
        // Injection must finish before the presenter is touched a few lines below; any other
        // application type fails fast here.
        if (application is ContainerApplication) {
            application.getComponent(UserPresentationInjector::class.java).inject(this)
        } else {
            val msg = "application must implement ContainerApplication"
            throw ClassCastException(msg)
        }

        presenter.view = this
        // Throws ClassCastException unless the host activity implements
        // RegistrationScreenTransition, as ContractUserInfoEditActivity does.
        presenter.screenTransition = context as RegistrationScreenTransition
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_coaching_contract_user_info_edit,
                container,
                false)

        with(binding.webView) {
            setOnKeyListener(BackKeyListener(this@CoachingContractUserInfoEditFragment, binding))

            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // The custom string is joined directly to the default agent with nothing inserted
            // between them.
            settings.userAgentString = settings.userAgentString + userAgent

            webViewClient = CustomWebViewClient(
                    WebViewPlaceholder(), null,

                    object : PageLoadListener {
                        // Matching uses contains, so a URL such as ".../user/edit/finish?x=1" also
                        // returns true. Returning true tells the client the URL is handled here
                        // and is not loaded.
                        override fun shouldOverrideUrl(url: String): Boolean {
                            // 完了ページに遷移したら画面を閉じる
                            return if (url.contains("/edit/finish")) {
                                // apply gives access to the presenter's screenTransition and view,
                                // so the host receives this fragment as the view that asked to
                                // finish.
                                presenter.apply { screenTransition.finish(view) }

                                true
                            } else {
                                false
                            }
                        }

                        // The progress layout stays visible from each page start until the
                        // matching finish callback.
                        override fun onPageStarted() {
                            binding.progressInclude.progressLayout.visibility = View.VISIBLE
                        }

                        override fun onPageFinished() {
                            binding.progressInclude.progressLayout.visibility = View.GONE
                        }
                    },
                    EmptyCredentialsProvider.instance
            )
        }
        return binding.root
    }

    override fun onDestroy() {
        // WebViewを停止して破棄する
        binding.webView.run {
            // Loading is stopped before destroy so no page load is still running on a destroyed
            // WebView.
            stopLoading()
            destroy()
        }

        super.onDestroy()
    }

    override fun onDetach() {
        // Paired with the wiring in onAttach; the presenter's subscriptions end here when the
        // fragment leaves its activity.
        presenter.disposables.dispose()
        super.onDetach()
    }

    override fun onPause() {
        // The presenter pauses before the framework pause and resumes after the framework resume.
        presenter.onPause()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Done here and not in onAttach because showMessage and close need the binding, which
        // exists only from onCreateView on.
        presenter.loadUrl(RegistrationPresenter.EDIT_URL)
    }

    override fun showMessage(url: String) {
        // Whatever URL the presenter passes is loaded into the WebView.
        binding.webView.loadUrl(url)
    }

    override fun close() {
        // Steps the WebView back one history entry; the screen itself is closed only through
        // screenTransition.
        binding.webView.goBack()
    }
}
