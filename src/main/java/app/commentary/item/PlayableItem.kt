package app.commentary.item

/**
 * 音声再生を制御できるアイテムのインターフェース
 *
 * - [setSelected] はそのアイテムが再生中かどうかをセットします。
 * - [isAnswerable] はそのアイテムが回答権を持つかどうかを判定します。
 * - [setEnabled] はそのアイテムが再生権を持つかどうかをセットします。
 */
interface PlayableItem {

    /**
     * 音声ファイルのパスを返します。
     */
    val soundPath: String

    /**
     * 再生中状態をセットします。
     */
    fun setSelected(selected: Boolean)

    /**
     * 回答権を返します。
     */
    fun isAnswerable(): Boolean

    /**
     * 再生権をセットします。
     */
    fun setEnabled(enabled: Boolean)
}
