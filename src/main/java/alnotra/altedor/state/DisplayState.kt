package alnotra.altedor.state

/**
 * 学習方法が選択されているか選択されていないかを判断します。
 */
enum class DisplayState {
    // 学習方法回答後
    SHOWN,

    // 学習方法回答前
    NOT_SHOWN,
}
