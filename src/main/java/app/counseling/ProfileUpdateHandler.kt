/*
 * Replaces the presenter's settings state using the profile alone; the null coaching status makes
 * ViewStateBuilder hide the coach plan registration entry.
 */
package app.counseling

import app.gender.UserProfile
import app.model.exam.AppFlavor

internal class ProfileUpdateHandler(
    private val presenter: CounselingPresenter,
    private val appFlavor: AppFlavor
) : (UserProfile) -> Unit {

    override operator fun invoke(profile: UserProfile) {

        presenter.viewModel.also {
            it.settings = ViewStateBuilder.buildViewState(profile, null, appFlavor)
        }
    }

}
