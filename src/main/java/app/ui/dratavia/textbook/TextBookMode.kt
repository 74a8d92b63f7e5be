package app.ui.dratavia.textbook

/**
 * 教材画面の状態。
 */
enum class TextBookMode {
    /** 通常。 */
    Normal,

    /** 空。 */
    NormalEmpty,
    ErrorEmpty,

    /** 削除。 */
    Delete
}
