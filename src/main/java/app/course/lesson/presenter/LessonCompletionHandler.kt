/*
 * Routes a user profile to one of two lesson displays through the navigator's view and screen
 * transition.
 */
package app.course.lesson.presenter

import app.gender.UserProfile

class LessonCompletionHandler(
    private val presenter: LessonNavigator
) : Function1<UserProfile, Unit> {

  override fun invoke(userProfile: UserProfile) {
    // With an organization plan for the current flavor, both the previous and next buttons are
    // enabled.
    if (userProfile.hasOrganizationPlanForFlavor(presenter.appFlavorProvider.get())) {
      presenter.view.showPreviousNextButtons(
          previousNextButtonViewModel = LessonViewModel.PreviousNextButtonViewModel(true, true)
      )
      presenter.view.showContent()
    } else {
      presenter.screenTransition.showLesson(presenter.view)
    }
  }
}
