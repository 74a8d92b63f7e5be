package app.cache.predicate

import app.flavor.ModelProvider
import app.home.domain.DataSource
import app.permission.model.Permission
import app.training.review.fetchProfileWithCachePolicy
import io.reactivex.rxjava3.core.Single

class UserPermissionFilter(private val userLocalClient: DataSource, val appFlavorProvider: ModelProvider) {
    fun filterByPermissions(predicateArg: Any): Single<Boolean> {
        // The cast checks only that predicateArg is a List; element types are not verified here.
        val permissions = predicateArg as List<Permission>
        return userLocalClient.fetchProfileWithCachePolicy()
            .v(UserPermissionMapper(permissions, this))
    }
}
