/*
 * Holds the curriculum and review tutorial state stores, and resetTutorial passes this object to
 * CurriculumResetAction to run the reset.
 */
package app.curriculum.state

import app.review.curriculum.CurriculumReviewStore
import app.review.curriculum.CurriculumTutorial

class CurriculumPreferences(
    @JvmField val curriculumTutorialStatePreference: CurriculumTutorial,
    @JvmField val curriculumReviewTutorialStatePreference: CurriculumReviewStore
) {
    /** Sets both tutorials back to NOT_SHOWN. */
    fun resetTutorial() = CurriculumResetAction(this).run()
}
