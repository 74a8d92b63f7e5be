package app.alnotra.account.model

/**
 * ユーザーとNativeCampアカウントの紐付け状態
 */
data class AlnoTraAccountRelation(
    val relationStatus: RelationStatus
)
