/*
 * Declares three check modes whose ordinals run Incorrect 0, Checked 1, All 2.
 */
package app.lesson.section

enum class CheckMode {
    Incorrect,
    Checked,
    All
}
