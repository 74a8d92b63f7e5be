/*
 * Hides the coach plan section once the counseling sheet is submitted and shows it otherwise, then
 * calls notifyPropertyChanged so bound views pick up the new visibility.
 */
package app.counseling

import android.view.View
import jp.studysapurienglish.everyday.BR

internal class SubmittedStateHandler(private val presenter: CounselingPresenter) :
  (Boolean) -> Unit {

  override operator fun invoke(submitted: Boolean) {
    val settings = presenter.viewModel.settings
    val counseling = settings.coachPlan
    counseling.visibility = if (submitted) View.GONE else View.VISIBLE
    counseling.notifyPropertyChanged(BR.visibility)
  }
}
