/*
 * Ranks speaking grades by score, with NotSupported at -1, below 1–4.
 */
package app.speaking.score

/**
 * 발화 평가 등급.
 */
enum class Grade(val score: Int) {
    NotSupported(-1),
    NiceTry(1),
    Good(2),
    Great(3),
    Excellent(4);
    companion object
}
