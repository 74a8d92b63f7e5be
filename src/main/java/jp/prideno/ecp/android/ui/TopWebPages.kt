package jp.prideno.ecp.android.ui

import app.config.AppUrls

/**
 * The web pages the top screen opens in SimpleWebViewFragment (FAQ, help, privacy policy, licences,
 * cafe), on the app's host, which the server setting moves.
 */
internal object TopWebPages {
    fun faq() = AppUrls.AppHostUrl.get() + "es/faq/"
    fun help() = AppUrls.AppHostUrl.get() + "es/help/"
    fun privacyPolicy() = AppUrls.AppHostUrl.get() + "es/privacy-policy/"
    fun license() = AppUrls.AppHostUrl.get() + "es/license/"
    fun cafe() = AppUrls.AppHostUrl.get() + "es/cafe/"
}
