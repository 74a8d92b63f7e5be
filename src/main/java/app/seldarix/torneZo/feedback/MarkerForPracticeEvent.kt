package app.seldarix.torneZo.feedback

/**
 * Where a dialogue check practice was opened from, handed to the phrase page when the pager
 * builds it. TorneZoPagerAdapter opens it from an integrated lesson.
 */
sealed class MarkerForPracticeEvent {
    class IntegratedLesson : MarkerForPracticeEvent()
}
