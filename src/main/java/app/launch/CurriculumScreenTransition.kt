/*
 * Declares the screens the curriculum flow can move to; every target receives the CurriculumView
 * that starts the move.
 */
package app.launch

interface CurriculumScreenTransition {
    fun navigateToTutorial(view: CurriculumView)

    fun navigateToHome(view: CurriculumView)

    fun navigateToSoundSettings(view: CurriculumView)

    fun navigateToPractice(view: CurriculumView)

    fun navigateToResult(view: CurriculumView)

    fun navigateToRecord(view: CurriculumView)
}
