/*
 * Decides where the chat entry leads, given a triple of assigned flag, coaching status and user
 * profile in that order. If the user is assigned or in one of five listed coaching states, it
 * records the chat recommendation as shown and tells the view. Otherwise it selects the home tab
 * and then either opens home or opens one of two chat application page addresses through the
 * screen transition, chosen by the profile's plans and permissions.
 */
package app.home.navigation

import t.a.a.a.d2.coaching.model.CoachingEnabledStatus
import app.gender.UserProfile
import app.selverix.chatrecommend.ChatRecommendState
import app.permission.model.Permission
import jp.studysapurienglish.everyday.R

class HomeAssignmentHandler(val presenter: BottomNavigationPresenter) : (Triple<Boolean, CoachingEnabledStatus, UserProfile>) -> Unit {
    override fun invoke(triple: Triple<Boolean, CoachingEnabledStatus, UserProfile>) {
        val assigned = triple.first
        val coachingStatus = triple.second
        val userProfile = triple.third
        // Branches are tested top to bottom and the first match wins. For example, assigned false
        // with ENABLED status takes this branch even when the profile also has an organization
        // plan. Any coaching status not listed here falls through to the profile checks.
        if (assigned ||
            coachingStatus == CoachingEnabledStatus.ENABLED ||
            coachingStatus == CoachingEnabledStatus.DISABLED_EXPIRED_PERSONAL ||
            coachingStatus == CoachingEnabledStatus.DISABLED_EXPIRED_ORGANIZATION ||
            coachingStatus == CoachingEnabledStatus.DISABLED_CANCELLED_PERSONAL ||
            coachingStatus == CoachingEnabledStatus.DISABLED_NO_APPLY_PERSONAL
        ) {
            presenter.chatRecommendStatePreference.setState(ChatRecommendState.SHOWN)
            presenter.view.showAlreadyAssigned(presenter.view)
        } else if (userProfile.hasOrganizationPlanForFlavor(presenter.appFlavorProvider.get())) {
            presenter.view.selectTab(R.id.home)
            presenter.view.openHome()
        } else if (userProfile.hasOrganizationPermissionForFlavor(presenter.appFlavorProvider.get())) {
            presenter.view.selectTab(R.id.home)
            // Only this branch opens the organization variant of the application path.
            presenter.screenTransition.openUrl(
                presenter.view,
                presenter.tracker,
                "https://english-app.example/" + "promotions/member/application/chat/b/"
            )
        } else if (userProfile.hasToeicPremium()) {
            presenter.view.selectTab(R.id.home)
            presenter.screenTransition.openUrl(
                presenter.view,
                presenter.tracker,
                "https://english-app.example/" + "promotions/member/application/chat/"
            )
        } else if (userProfile.permissions.contains(Permission.EGS_PREMIUM)) {
            presenter.view.selectTab(R.id.home)
            presenter.screenTransition.openUrl(
                presenter.view,
                presenter.tracker,
                "https://english-app.example/" + "promotions/member/application/chat/"
            )
        } else if (!userProfile.hasToeicPremium() && userProfile.hasCapMemberId()) {
            presenter.view.selectTab(R.id.home)
            presenter.screenTransition.openUrl(
                presenter.view,
                presenter.tracker,
                "https://english-app.example/" + "promotions/member/application/chat/"
            )
        } else {
            presenter.view.selectTab(R.id.home)
            presenter.screenTransition.openUrl(
                presenter.view,
                presenter.tracker,
                "https://english-app.example/" + "promotions/member/application/chat/"
            )
        }
    }
}
