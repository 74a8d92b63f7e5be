/*
 * Declares the screen-event callbacks for opening three kinds of banner fragment; each call
 * receives the fragment instance to show.
 */
package app.banner

import app.ui.event.ScreenEvent
import jp.prideno.ecp.android.banner.ui.family.ValneBexFragment
import jp.prideno.ecp.android.banner.ui.remoteConfig.image.RemoteConfigImageBannerFragment
import jp.prideno.ecp.android.banner.ui.remoteConfig.text.RemoteConfigTextBannerFragment

interface BannerScreenRouter: ScreenEvent {
    fun openImageBanner(imageBannerFragment: RemoteConfigImageBannerFragment)
    fun openValneBex(valneBexFragment: ValneBexFragment)
    fun openTextBanner(textBannerFragment: RemoteConfigTextBannerFragment)
}
