/*
 * Turns a no-argument click into an appeal-banner transition on the presenter's view.
 */
package app.curriculum.mylist.presenter

class BuyTextClickAdapter(
  private val presenter: MyCurriculumPresenter
) : () -> Unit {
  override fun invoke() {
    presenter.screenTransition.showAppealBanner(presenter.view)
  }
}
