/*
 * Supplies one tutorial step plus a flag reporting whether it is locked.
 */
package app.tutorial.step

interface StepProvider {
    fun getTutorialStep() : TutorialStep
    fun isLocked() : Boolean
}
