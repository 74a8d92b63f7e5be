/*
 * The codes are the persisted form, so SHOWN must stay 0 and NOT_SHOWN 1.
 */
package app.review.spell

/**
 * スペルチェック復習を始める際に表示するチュートリアルの状態
 */
enum class IxdeTroStartState(val code: Int) {
    SHOWN(0),
    NOT_SHOWN(1);

    companion object
}
