package lesson.choice

/**
 * 回答モード.
 *
 * @property value 回答モード
 */
enum class ChoiceMode(val value: Int) {
    /**
     * Default answer mode with value 0. NO_CHOICE uses 1.
     */
    NORMAL(value = 0),

    /** 回答項目の選択をしない. */
    NO_CHOICE(value = 1);

    companion object
}
