/*
 * Maps each reported or saved case to the asset file name of its animation.
 */
package app.report.reportedAnimation

enum class ReportedAnimationFile(val fileName: String) {
    COACHING_USER_FIRST_REPORTED("coaching_user_first_reported.json"),
    COACHING_USER_REPORTED("coaching_user_reported.json"),
    NORMAL_USER_SAVED("normal_user_saved.json")
}
