/*
 * Acts on the Triple that openNextLesson resolves: the next lesson id, the last-in-group flag and
 * a download flag. Together these choose between checking the user's plan, downloading the next
 * lesson and opening it directly.
 */
package app.lesson.rx

import app.curriculum.lessongroup.lesson.LessonId
import app.gender.UserProfile
import jp.prideno.ecp.android.seldarix.core.fetchWithCachePolicy
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class LessonNavigationLambda(
    private val presenter: LessonResultPresenter)
  : (Triple<LessonId, Boolean, Boolean>) -> Unit {
  override fun invoke(params: Triple<LessonId, Boolean, Boolean>) {
    val (nextLessonId, isLastLessonByLessonGroup, shouldDownload) = params
    // When this is not the group's last lesson, the user profile decides: an organization plan for
    // the current flavor shows the lesson as available, otherwise the locked screen opens, and a
    // fetch failure shows a confirm dialog.
    if (!isLastLessonByLessonGroup) {
      val observable = presenter.getUserProfileUseCase
          .fetchWithCachePolicy()
          .observeOn(presenter.uiScheduler)
      observable.subscribeBy({ error: Throwable ->
        presenter.errorHandler.showConfirmDialog(presenter.view.getActivity2(), error, null)
      }, { userProfile: UserProfile ->
        if (userProfile.hasOrganizationPlanForFlavor(presenter.appFlavorProvider.get())) {
          presenter.view.showLessonAvailable()
        } else {
          presenter.screenTransition.openLockedLessonScreen(presenter.view)
        }
      }).addTo(presenter.compositeDisposable)
    } else if (shouldDownload) {
      presenter.view.downloadLesson(nextLessonId)
    } else {
      presenter.goToLesson(nextLessonId)
    }
  }
}
