package app.review.spell

/**
 * スペルチェック復習を始める際に表示するチュートリアルの状態を保存するインターフェース
 */
interface IxdeTroStartStore {
    var ixdeTroStartState: IxdeTroStartState
    /**
     * In IxdeTroStartPreference, the state reads back as NOT_SHOWN after clear.
     */
    fun clear()
}
