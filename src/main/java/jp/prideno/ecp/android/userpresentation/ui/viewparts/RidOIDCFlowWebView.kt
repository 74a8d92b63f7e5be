/*
 * Runs an OIDC authorization flow in a WebView built on an AuthorizationUrlBuilder. The builder's
 * callback loads each redirect URL in this view. On success it loads the redirect URI with
 * code_verifier added as a query parameter, and it reports failures to completeListener. At
 * construction the view may clear all cookies, depending on which client app last stored its id in
 * preferences. It also installs its own RidOidcWebViewClient and blocks any other client from
 * being set.
 */
package jp.prideno.ecp.android.userpresentation.ui.viewparts

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import app.config.AppUrls
import app.rid.oidc.webview.RidOidcWebViewClient
import app.sso.SsoConfigHolder
import app.pkce.AuthorizationUrlBuilder
import app.pkce.AuthorizationUrlBuilder.AuthorizationCallback
import app.auth.core.Logger
import jp.prideno.ecp.android.user.domain.UserModuleException

class RidOIDCFlowWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : WebView(context, attrs) {

    val oidcClient: AuthorizationUrlBuilder

    companion object {
        /**
         * This block comes before allowedUrls, so the URL lookup runs first when the companion is
         * initialized.
         */
        init {
            // Touches the app URL configuration before the allow list is built
            AppUrls.AppHostUrl.get()
        }

        /**
         * The list is mutable, so entries can be added at runtime.
         */
        val allowedUrls = mutableListOf(
            "https://account-api.learning.example/es/account-api/",
            "https://gate.point.company.example",
            "https://point.company.example",
            "https://app.learning.example/",
        )
    }

    @JvmField
    var completeListener: RidOIDCCompleteListener? = null
    @JvmField
    var onPageStarted: (() -> Unit)? = null
    @JvmField
    var onPageFinished: (() -> Unit)? = null

    init {
        val callback = object : AuthorizationCallback {
            override fun onRedirect(url: String) {
                loadUrl(url)
            }

            override fun onFailure(code: Int, message: String?) {
                completeListener?.onError(UserModuleException.RidOIDC.Rkpn(code, message))
            }

            override fun getContext(): Context =
                this@RidOIDCFlowWebView.context.applicationContext

            // Passes the verifier to the redirect target by appending it to the redirect URI
            // rather than reporting it through a listener.
            override fun onSuccess(code: String, codeVerifier: String, state: String, authNResponseRedirectUri: Uri) {
                onRedirect(authNResponseRedirectUri.buildUpon()
                        .appendQueryParameter("code_verifier", codeVerifier)
                        .build().toString())
            }
        }
        oidcClient = AuthorizationUrlBuilder(callback)
        // The flag is reset right away, so the client check below runs at most once per true
        // value.
        if (oidcClient.redirectAllowed) {
            oidcClient.redirectAllowed = false
            val context = callback.context
            Logger.logDebug(AuthorizationUrlBuilder.TAG, "last addAccount client check: this=${SsoConfigHolder.config?.clientId}" + " / last client=${context.getSharedPreferences("ridssopref", Context.MODE_PRIVATE).getString("ridsso_prefKey_last_client_app", "")}")
            // The check runs only if a last client id is stored. If that id differs from the
            // current clientId, all cookies are removed and flushed first, so the old client's
            // session cookies are not used.
            if (!TextUtils.isEmpty(context.getSharedPreferences("ridssopref", Context.MODE_PRIVATE).getString("ridsso_prefKey_last_client_app", ""))) {
                if (!TextUtils.equals(SsoConfigHolder.config?.clientId, context.getSharedPreferences("ridssopref", Context.MODE_PRIVATE).getString("ridsso_prefKey_last_client_app", ""))) {
                    // clearする必要がある
                    Logger.logDebug(AuthorizationUrlBuilder.TAG, "last addAccount client check: remove cookies")
                    CookieManager.getInstance().apply {
                        removeAllCookies(null)
                        flush()
                    }
                }
                // The stored id is removed whether or not cookies were cleared, and commit writes
                // it synchronously.
                context.getSharedPreferences("ridssopref", Context.MODE_PRIVATE).edit().remove("ridsso_prefKey_last_client_app").commit()
            }
        }
        // Calls super because this class's own override always throws.
        super.setWebViewClient(RidOidcWebViewClient(this))
        super.getSettings().run {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
    }

    fun setOnCompleteRkpnListener(onRikponCompleteListener: RidOIDCCompleteListener) {
        this.completeListener = onRikponCompleteListener
    }

    fun setOnPageFinished(onPageFinished: () -> Unit) {
        this.onPageFinished = onPageFinished
    }

    fun setOnPageStarted(onPageStarted: () -> Unit) {
        this.onPageStarted = onPageStarted
    }

    /**
     * Fixes the client to the one installed in init, so no other WebViewClient can replace it.
     */
    override fun setWebViewClient(client: WebViewClient) {
        throw IllegalAccessException("Can not set WebViewClient to RidOIDCFlowWebView")
    }

    interface RidOIDCCompleteListener {
        fun onComplete(code: String, codeVerifier: String, state: String)
        fun onError(error: UserModuleException.RidOIDC)
    }
}
