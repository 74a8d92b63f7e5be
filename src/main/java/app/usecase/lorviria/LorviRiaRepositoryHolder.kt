/*
 * Exposes the cached LorviRia lookup, a suspend call, as an RxJava Single for Rx-based callers.
 */
package app.usecase.lorviria

import app.cache.CachePolicy
import app.lorviria.model.LorviRia
import app.lorviria.model.LorviRiaRepository
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle

class LorviRiaRepositoryHolder(
        val lorviRiaRepository: LorviRiaRepository
) {
    /**
     * The lookup runs only when the Single is subscribed.
     */
    fun invokeRx(): Single<LorviRia> = rxSingle {
        lorviRiaRepository.getLorviRia(CachePolicy.UseCache)
    }
}
