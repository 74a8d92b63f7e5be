/*
 * Routes the events of the WebView inside RidOIDCFlowWebView back to its owner. Page start and
 * page finish go to the owner's optional callbacks. Each navigation is handled in one of three
 * ways: it opens in an external browser, it becomes a completion or error callback, or it is
 * handed to the owner's OIDC client. Callbacks are invoked with ?., so any that are unset are
 * skipped.
 */
package app.rid.oidc.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import app.config.AppUrls
import jp.prideno.ecp.android.user.domain.UserModuleException
import jp.prideno.ecp.android.userpresentation.ui.viewparts.RidOIDCFlowWebView

/**
 * WebViewClient for RidOIDCFlowWebView
 */
internal class RidOidcWebViewClient(private val webView: RidOIDCFlowWebView) : WebViewClient() {
  override fun onPageFinished(view: WebView?, url: String?) {
    webView.onPageFinished?.invoke()
  }

  override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    webView.onPageStarted?.invoke()
  }

  override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
    handler.proceed("", "")
  }

  /**
   * URLs outside the allowed list open in an external browser, RID callbacks are passed to the listener,
   * and everything else is handed to the OIDC client.
   */
  @SuppressWarnings("ReturnCount")
  override fun shouldOverrideUrlLoading(view: WebView, urlString: String): Boolean { return when {
    // A URL counts as allowed when it starts with any entry resolved through AppUrls. If none
    // match, it opens through ACTION_VIEW outside the WebView, and returning true keeps the
    // WebView from loading it.
    RidOIDCFlowWebView.allowedUrls.none { urlString.startsWith(AppUrls.resolve(it)) } -> {
      view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlString)))
      true
    }
    else -> {
      val uri = Uri.parse(urlString)
      // A path starting with /ecp/ or /callback marks a callback URL. A null path yields an empty
      // list, so any() is false.
      val isMatching = listOfNotNull(
          uri.path?.startsWith("/ecp/"),
          uri.path?.startsWith("/callback")
      ).any { it }

      //rid登録時にRID登録済みエラーを受け取った場合はここでcallbackでの離脱を抑止する
      if (isMatching) {
        val errorCode = uri.getQueryParameter("errorCode")
        val authorization = uri.getQueryParameter("authorization")
        val refreshToken = uri.getQueryParameter("refreshToken")
        val userTokenId = uri.getQueryParameter("userTokenId")
        // Success needs all three token parameters. If one is missing and errorCode is also
        // absent, neither branch runs and the URL falls through to the OIDC client.
        when {
          //正常登録時
          authorization != null && refreshToken != null && userTokenId != null -> {
            webView.completeListener?.onComplete(userTokenId, refreshToken, authorization)
          }
          //エラー時
          errorCode != null -> {
            //エラーによって、処理を分ける
            webView.completeListener?.onError(
                when (errorCode) {
                  "403210" -> UserModuleException.RidOIDC.Es.RidUserAlreadyHasRID()
                  else -> UserModuleException.RidOIDC.Es.RidOther()
                }
            )

            // このreturn trueが呼ばれないとcallbackURLが呼ばれてエラーページに離脱するので、エラー時にはwebviewからcallback離脱させない
            return true
          }
        }
      }
      // The success branch also reaches this line, so after onComplete the URL still goes to the
      // OIDC client. The default WebViewClient decision is used only when that client returns
      // false.
      this.webView.oidcClient.shouldOverrideUrlLoading(urlString) ||
          super.shouldOverrideUrlLoading(view, urlString)
    }
  } }
}
