/*
 * Navigation targets that the review start presenter and its handlers call.
 */
package app.review.training.screen

interface TorveRiaTransition {

    fun navigateToTrainingResult(view: TorveRiaView)

    fun navigateToCurriculum(view: TorveRiaView)

    fun navigateToNextTraining(view: TorveRiaView)
}
