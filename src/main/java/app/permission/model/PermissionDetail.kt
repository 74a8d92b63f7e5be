/*
 * Pairs one permission with a set of target types, without duplicates.
 */
package app.permission.model

data class PermissionDetail(
    val permission: Permission,
    val targets: Set<TargetType>
)
