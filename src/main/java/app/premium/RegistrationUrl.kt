/*
 * Builds the registration login URL for an app flavor. It picks a flavor-specific path and query,
 * resolves that URL, URL-encodes it and embeds it as the redirectTo parameter of a resolved login
 * URL.
 */
package app.premium

import app.config.AppUrls
import app.model.exam.AppFlavor
import java.net.URLEncoder

object RegistrationUrl {

    fun buildRegistrationUrl(appFlavor: AppFlavor): String {
        val query = when (appFlavor) {
            AppFlavor.TOEIC -> "ecp/payments/registration?utm_source=app-webpay&utm_medium=app&utm_campaign=bsc&utm_content=190820and_bsc"
            // FourSkills and Student throw IllegalStateException, which PremiumClickJob turns into
            // an error message.
            AppFlavor.FourSkills -> throw IllegalStateException("AppFlavor with Undefined Url:$appFlavor")
            AppFlavor.Everyday -> "ecp/payments/everyday/registration?utm_source=app-webpay&utm_medium=app&utm_campaign=nichijo2&utm_content=191007and_nichijo2"
            AppFlavor.Biz -> "ecp/payments/biz/registration?utm_source=app-webpay&utm_medium=app&utm_campaign=biz&utm_content=190820and_biz"
            AppFlavor.Student -> throw IllegalStateException("AppFlavor with Undefined Url:$appFlavor")
        }
        // The inner URL is resolved before encoding, so the whole redirect target is escaped as a
        // single query value.
        return AppUrls.resolve("https://account-api-external.learning.example/account-api/v1/oidc/rkpn/web/login?client=11&service=1&redirectTo=${URLEncoder.encode(AppUrls.resolve("https://app.learning.example/$query"),"utf-8")}")
    }
}
