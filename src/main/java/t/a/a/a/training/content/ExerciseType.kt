/*
 * Gives each exercise type an integer code, running 1 to 21 in declaration order, with UNKNOWN at
 * -1; the companion object is empty, so no code-to-type lookup is defined here.
 */
package t.a.a.a.training.content

enum class ExerciseType(val code: Int) {
    LECTURE(1),

    // 课文对话检查
    DIALOGUE_CHECK(2),

    // 听写
    DICTATION(3),

    // 拼读篇
    SPELL(4),

    // 跟读篇
    SHADOWING(5),

    // 速读篇
    SPEED_READ_ALOUD(6),

    // 技能检查
    SKILL_CHECK(7),

    // 精读
    CAREFUL_READING(8),

    PHOTO_DRAWING(9),

    /**
     * Underscores are digit separators, so 1_0 is 10 and 1_9 is 19, continuing the run from 9.
     */
    RESPONSE(1_0),

    MULTIPLE_QUESTION(1_1),

    SHORT_SENTENCE_BLANK(1_2),

    // 长句填空
    LONG_SENTENCE_BLANK(1_3),

    // 口语巩固
    SPEAKING(1_4),

    // 短语巩固
    KEYPHRASE(1_5),

    WRITING_TEXT_BLANK(1_6),

    WRITING(1_7),

    // 剧情测试
    SKIT_QUIZ(1_8),

    // 对话检查 - 课文合成
    DIALOGUE_CHECK_COMPOSITION(1_9),

    READ_AND_LOOK_UP(20),

    CALDENIX(21),

    UNKNOWN(-1)
    ;

    companion object { }
}
