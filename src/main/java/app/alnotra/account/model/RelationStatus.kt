/*
 * Maps each account-link state to an integer code, from 0 for Unknown through 3 for Cancelled.
 */
package app.alnotra.account.model

enum class RelationStatus(val value: Int) {

    Unknown(0),

    /**
     * ユーザーとNativeCampアカウントの紐付けがない時
     */
    UnRelated(1),

    /**
     * ユーザーとNativeCampアカウントが紐づいている時
     */
    Related(2),

    /**
     * アカウント無効化
     */
    Cancelled(3);

    companion object
}
