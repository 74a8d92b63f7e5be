/*
 * Holds a HiddenBannerStore, exposed to Java as a plain field.
 */
package app.banner.preference.holder

import app.banner.hidden.HiddenBannerStore

class BannerPreferenceHolder(
    @JvmField val preference: HiddenBannerStore
)
