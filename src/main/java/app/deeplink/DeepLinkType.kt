/*
 * Lists deep link kinds, each paired with string resource ids for the scheme, host and path it
 * matches, and UnKnown uses the _empty resources for all three parts.
 */
package app.deeplink

import androidx.annotation.StringRes
import jp.studysapurienglish.everyday.R

enum class DeepLinkType(
    @StringRes val schemeRes:Int,
    @StringRes val hostRes:Int,
    @StringRes val pathRes:Int,
) {
    UnKnown(R.string.deep_link__scheme_empty,R.string.deep_link__host_empty,R.string.deep_link__path_empty),
    AppsFlyer(R.string.deep_link__scheme,R.string.deep_link__host_empty,R.string.deep_link__path_empty),
    /**
     * Both web-app ad entries share the scheme and host resources and differ only in the path
     * resource.
     */
    WebAppAdHome(R.string.deep_link__scheme,R.string.deep_link__web_app_ad_host,R.string.deep_link__web_app_ad_path_home),
    WebAppAdPremium(R.string.deep_link__scheme,R.string.deep_link__web_app_ad_host,R.string.deep_link__web_app_ad_path_premium)
    ;

    companion object
}
