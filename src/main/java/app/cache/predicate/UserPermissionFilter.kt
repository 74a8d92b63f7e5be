/*
 * Checks the user's profile against a required permission list, producing a Single<Boolean>.
 */
package app.cache.predicate

import app.flavor.ModelProvider
import app.home.domain.DataSource
import app.permission.model.Permission
import app.cache.CachePolicy
import io.reactivex.rxjava3.core.Single

class UserPermissionFilter(private val userLocalClient: DataSource, val appFlavorProvider: ModelProvider) {
    fun filterByPermissions(predicateArg: Any): Single<Boolean> {
        // Unchecked cast: a non-list argument throws here, but wrong element types are not
        // detected until used.
        val permissions = predicateArg as List<Permission>
        // The profile is read with CachePolicy.UseCache, then passed through
        // TagConditionPredicate.
        return userLocalClient.getUserProfile(CachePolicy.UseCache)
            .map(TagConditionPredicate(permissions, this)).map { it as Boolean }
    }
}
