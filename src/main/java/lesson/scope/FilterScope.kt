package lesson.scope

/**
 * フィルターのスコープ.
 *
 * フィルターが適用される範囲
 *
 * @property value スコープの値
 */
enum class FilterScope(val value: Int) {

    /**
     * Value is 1, not 0. ALL follows with 2.
     */
    FILTER(value = 1),

    /** 全項目. */
    ALL(value = 2);

    companion object
}
