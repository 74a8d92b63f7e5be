/*
 * Chooses which remote-config banners to show in a given slot, and only for a user outside the
 * current app organization. findBanners reads the cached user profile and fetches that slot's
 * banner list from BannerRepository. It then drops banners whose condition version is too new. It
 * keeps only the banners whose conditions pass checkCondition, which chains the permission filter
 * and the okawari filter.
 */
package app.domain.banner

import app.cache.CachePolicy
import app.cache.predicate.CoachingOkawariFilter
import app.cache.predicate.UserPermissionFilter
import app.banner.model.AbstractBanner
import app.banner.condition.RemoteConfigBannerCondition
import app.banner.data.BannerRepository
import app.banner.model.BannerSlot
import app.flavor.ModelProvider
import app.home.banner.domain.BannerListProvider
import app.home.domain.DataSource
import io.reactivex.rxjava3.core.Single

internal class RemoteConfigBannerProvider(
    private val userLocalClient: DataSource,
    @JvmField val appFlavorProvider: ModelProvider,
    private val firebaseConfigBannerRepository: BannerRepository,
    private val checkFirebaseConfigBannerPermissionConditionService: UserPermissionFilter,
    private val checkRemoteConfigBannerOkawariConditionService: CoachingOkawariFilter
) : BannerListProvider {

    /**
     * If the cached profile belongs to the current app organization, the filter empties the Maybe,
     * so the chain emits an empty list instead of an error. The when is used as a value and must
     * cover every BannerSlot, so a new slot needs its own repository branch here.
     */
    fun findBanners(location: BannerSlot): Single<List<AbstractBanner>> {
        return userLocalClient.getUserProfile(policy = CachePolicy.UseCache)
            .filter { !it.isCurrentAppOrganization(appFlavorProvider.get()) }
            .flatMapSingle {
                when (location) {
                    BannerSlot.HomeTop -> {
                        firebaseConfigBannerRepository.findAllHomeTopBanners()
                    }
                    BannerSlot.HomeBottom -> {
                        firebaseConfigBannerRepository.findAllHomeBottomBanners()
                    }
                    BannerSlot.MenuBottom -> {
                        firebaseConfigBannerRepository.findAllMenuBottomBanners()
                    }
                    BannerSlot.ChatListBottom -> {
                        firebaseConfigBannerRepository.findAllChatListBottomBanners()
                    }
                }
            }
            .flattenAsFlowable { it }
            .filter { it.conditionVersion.conditionVersion <= CONDITION_VERSION }
            .flatMapSingle { banner ->
                checkCondition(banner.condition)
                    .map { result -> banner to result }
            }
            .filter { (_, result) -> result }
            .map { (banner, _) -> banner }
            .toList()
    }

    /**
     * Every condition that is set must hold; permissions are checked before okawari.
     */
    private fun checkCondition(condition: RemoteConfigBannerCondition): Single<Boolean> =
        mutableListOf<Single<Boolean>>()
            .apply {
                // With neither permissions nor okawari set, the list stays empty and all over an
                // empty concat emits true, so a banner without conditions is kept. Concat
                // subscribes to one check at a time and all stops at the first false, so after a
                // failed permission check the okawari filter is never subscribed.
                condition.permissions?.let {
                    add(checkFirebaseConfigBannerPermissionConditionService.filterByPermissions(it))
                }
                condition.okawari?.let {
                    add(checkRemoteConfigBannerOkawariConditionService.filterByOkawari(it))
                }
            }
            .let { Single.concat(it).all { it } }

    /**
     * Banners at conditionVersion 1 or 2 go on to have their conditions checked; a banner at
     * version 3 is dropped first.
     */
    companion object {
        /** The highest banner condition version this app can evaluate. */
        const val CONDITION_VERSION = 2
    }
}
