package app.course.lesson.presenter

/**
 * Screen-state names the previous/next click listeners use; Navigation says which of the two
 * lesson buttons is enabled.
 */
object LessonViewState {
    data class Navigation(val previousAvailable: Boolean, val nextAvailable: Boolean)
}
