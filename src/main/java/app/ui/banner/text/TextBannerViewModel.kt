/*
 * Display model for a text banner. It derives view visibilities, the background drawable and the
 * text color from the banner's slot and text. The four slots HomeTop, HomeBottom, MenuBottom and
 * ChatListBottom get the campaign banner visible, the default banner and default layout gone, the
 * text banner background and the on_primary color. Every other slot gets the opposite
 * visibilities, the campaign background and on_success_light_2.
 */
package app.ui.banner.text

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.banner.model.BannerId
import app.banner.model.BannerSlot
import app.ui.base2.BaseScreenHelper
import jp.studysapurienglish.everyday.R

data class TextBannerViewModel(
    @JvmField val bannerId: BannerId,
    val text: String,
    @JvmField val linkUrl: String,
    val bannerLocation: BannerSlot,
) : BaseScreenHelper() {

    /**
     * An empty text gives GONE. Any non-empty text, even only spaces, gives VISIBLE.
     */
    val emptyTextVisibility = when (text.isEmpty()) {
        true -> View.GONE

        false -> View.VISIBLE
    }

    /**
     * Always the inverse of defaultBannerVisibility, since both test the same four slots.
     */
    val campaignBannerVisibility =
        when (bannerLocation) {
            BannerSlot.HomeTop, BannerSlot.HomeBottom, BannerSlot.MenuBottom, BannerSlot.ChatListBottom -> View.VISIBLE

            else -> View.GONE
        }

    val defaultBannerVisibility =
        when (bannerLocation) {
            BannerSlot.HomeTop, BannerSlot.HomeBottom, BannerSlot.MenuBottom, BannerSlot.ChatListBottom -> View.GONE

            else -> View.VISIBLE
        }

    val defaultLayoutVisibility =
        when (bannerLocation) {
            BannerSlot.HomeTop, BannerSlot.HomeBottom, BannerSlot.MenuBottom, BannerSlot.ChatListBottom -> View.GONE

            else -> View.VISIBLE
        }

    @DrawableRes
    val backgroundRes =
        when (bannerLocation) {
            BannerSlot.HomeTop, BannerSlot.HomeBottom, BannerSlot.MenuBottom, BannerSlot.ChatListBottom -> R.drawable.shape__text_banner_background

            else -> R.drawable.shape__text_campaign_banner_background
        }

    @ColorRes
    val textColorRes =
        when (bannerLocation) {
            BannerSlot.HomeTop, BannerSlot.HomeBottom, BannerSlot.MenuBottom, BannerSlot.ChatListBottom -> R.color.on_primary

            else -> R.color.on_success_light_2
        }

    /**
     * Prints only the four constructor fields, not the derived values, under a name that differs
     * from the class name.
     */
    override fun toString(): String =
        "RemoteConfigTextBannerViewModel(bannerId=$bannerId, text=$text, linkUrl=$linkUrl, bannerLocation=$bannerLocation)"
}
