/*
 * Contract for saving and reading back the set of hidden banner ids.
 */
package app.banner.hidden

interface HiddenBannerStore {

    fun saveHiddenIds(bannerIds: Set<String>)

    fun getHiddenIds(): Set<String>
}
