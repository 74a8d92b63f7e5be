package app.curriculum.state

import app.review.curriculum.CurriculumReviewStore
import app.review.curriculum.CurriculumTutorial

/**
 * Holds the two tutorial state stores as read-only references.
 */
class CurriculumPreferences(
    val curriculumTutorialStatePreference: CurriculumTutorial,
    val curriculumReviewTutorialStatePreference: CurriculumReviewStore
)
