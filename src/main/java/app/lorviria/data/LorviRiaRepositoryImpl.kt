/*
 * Loads image URLs and premium features from the payment API for the current flavor's application
 * type, keeping them in a single-entry cache keyed by Unit. getLorviRia chooses, according to the
 * policy, among the stored value, a request already running, or a new call made by
 * createApiRequest. createApiRequest registers its request while it runs, caches a successful
 * result, and clears the registration afterwards.
 */
package app.lorviria.data

import app.cache.CacheFactory
import app.cache.CachePolicy
import app.cache.GoingCoroutinesRequestCache
import app.application.identifier
import app.application.toApplicationType
import app.flavor.ModelProvider
import app.payment.api.PaymentApi
import app.lorviria.model.LorviRia
import app.lorviria.model.LorviRiaRepository
import app.lorviria.model.PremiumFeature
import jp.prideno.ecp.android.payment.domain.PaymentModuleException

internal class LorviRiaRepositoryImpl(
    private val paymentApiClient: PaymentApi,
    private val appFlavorProvider: ModelProvider,
    expiresCacheProvider: CacheFactory,
): LorviRiaRepository {
    private val expiresCache = expiresCacheProvider.create<Unit, LorviRia>()
    // Holds the request currently in flight so concurrent callers can share it
    private val goingRequestCache = GoingCoroutinesRequestCache<Unit, LorviRia>()

    private suspend fun createApiRequest(): LorviRia {
        val request = GoingCoroutinesRequestCache.Request {
            paymentApiClient.getLorviRia(
                appFlavorProvider.get().toApplicationType().identifier
            ).item
                .let {
                    // Fields are passed by position, so the API's dialogImageUrl lands in
                    // lorviRiaDialogImageUrl, and reordering LorviRia's properties would silently
                    // swap the URLs.
                    LorviRia(
                        it.lorviRiaImageUrl,
                        it.dialogImageUrl,
                        it.bannerImageUrl,
                        it.drawerBannerImageUrl,
                        it.features.map {
                            PremiumFeature(iconUrl = it.iconUrl, text = it.text)
                        }
                    )
                }
        }
        // Registered before invoking so concurrent getLorviRia callers await this request
        // instead of starting a second call.
        goingRequestCache.requests[Unit] = request
        // Only a value that invoke returns is cached; an exception skips put and reaches the
        // caller.
        return try {
            request.invoke().also {
                expiresCache.put(Unit, it)
            }
        } finally {
            goingRequestCache.requests.remove(Unit)
        }
    }

    override suspend fun getLorviRia(cachePolicy: CachePolicy): LorviRia {
        return when (cachePolicy) {
            CachePolicy.IgnoreCache -> {
                // Skips the stored value but still joins a request already running rather than
                // starting another.
                goingRequestCache.requests[Unit]?.await() ?: createApiRequest()
            }
            CachePolicy.UseCache -> {
                expiresCache.get(Unit) ?: goingRequestCache.requests[Unit]?.await() ?: createApiRequest()
            }
            CachePolicy.CacheOnly -> {
                // Never calls the API and throws when nothing is stored.
                expiresCache.get(Unit) ?: throw PaymentModuleException.NotFoundLorviRiaCache()
            }
        }
    }

}
