/*
 * Exposes a BannerPreferenceHolder as a plain JVM field for Java callers.
 */
package app.home.banner.hide

import app.banner.preference.holder.BannerPreferenceHolder

class HideBannerIdRepositoryHolder(
    @JvmField val hideRemoteConfigBannerIdRepository: BannerPreferenceHolder
)
