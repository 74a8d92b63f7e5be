package app.audiocollection.filter

import app.flavor.ModelProvider
import app.home.domain.DataSource
import app.training.review.fetchProfileWithCachePolicy
import io.reactivex.rxjava3.core.Single

/**
 * Plain holder with no behaviour; both references are fixed at construction.
 */
class UserFlavorDependencies(
    val userLocalClient: DataSource,
    val appFlavorProvider: ModelProvider,
) {
    /** True while the user has neither premium nor an organization plan for this flavor (ShouldShowFilter). */
    operator fun invoke(): Single<Boolean> =
        userLocalClient.fetchProfileWithCachePolicy().map { ShouldShowFilter(this).apply(it) as Boolean }
}
