package lesson.order

/**
 * 出題順モード.
 *
 * @property value 出題順モード
 */
enum class OrderMode(val value: Int) {
    /** 設問順. */
    Normal(value = 0),

    /** ランダム. */
    Random(value = 1);

    /**
     * Empty companion object so extension members can be declared on OrderMode.
     */
    companion object
}
