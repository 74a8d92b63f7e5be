/*
 * Holds one immutable Settings snapshot that says which settings sections are shown, as Android
 * View visibility constants, and tells data binding whenever that snapshot is replaced. Every
 * section starts as View.GONE, with a coach plan that is not an organization plan. Callers change
 * the screen by assigning a whole new Settings, usually built with copy(). Equality and hash
 * depend only on that snapshot.
 */
package app.counseling

import android.view.View
import app.ui.base.ScreenComponent
import jp.studysapurienglish.everyday.BR
import jp.studysapurienglish.everyday.R

class SettingsViewModel : ScreenComponent() {
    var settings: Settings = Settings(
        serviceSetting = ServiceSetting(
            categoryManagerVisibility = View.GONE,
            notificationSettingVisibility = View.GONE,
        ),
        studyProgressVisibility = View.GONE,
        registerInfo = RegisterInfo(
            personalAccountVisibility = View.GONE,
            recruitIdVisibility = View.GONE,
            premiumStatusVisibility = View.GONE,
            organizationAccountVisibility = View.GONE,
        ),
        coachPlan = CoachPlan(isOrganization = false),
        others = Others(
            specifiedCommercialTransactionsLawVisibility = View.GONE
        ),
        withdrawal = Withdrawal(
            withdrawPremiumVisibility = View.GONE,
            withdrawAccountVisibility = View.GONE,
        ),
        coachPlanRootVisibility = View.GONE
    )
        // The settings page's binding observes this property (BR.settings) and redraws its sections.
        set(value) {
            // Only reassigning the property reaches this setter; changing a nested value in place,
            // such as CoachPlan.visibility, sends no notification.
            field = value
            notifyPropertyChanged(BR.settings)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using an is-check means an instance of a subclass is
        // never equal to a SettingsViewModel.
        if (javaClass != other?.javaClass) return false

        other as SettingsViewModel

        if (settings != other.settings) return false

        return true
    }

    override fun hashCode(): Int {
        // Kept consistent with equals, which compares settings alone.
        return settings.hashCode()
    }

    data class ServiceSetting(
        val categoryManagerVisibility: Int,
        val notificationSettingVisibility: Int
    )

    data class RegisterInfo(
        val personalAccountVisibility: Int,
        val recruitIdVisibility: Int,
        val premiumStatusVisibility: Int,
        val organizationAccountVisibility: Int
    ) {
        // Read by the register-info binding (ProfileDetailBinding), one per tagged section in layout order.
        @JvmField val mPasswordRegisterStatusViewVisibility = personalAccountVisibility
        @JvmField val mMailAddressRegisterStatusViewVisibility = recruitIdVisibility
        @JvmField val mAccountAreaVisibility = premiumStatusVisibility
        @JvmField val mProfileNameRegisterStatusViewVisibility = organizationAccountVisibility
    }

    /**
     * Because visibility is declared in the body, data-class equals, hashCode and copy use
     * isOrganization alone; copy() therefore resets visibility to View.GONE.
     */
    data class CoachPlan(val isOrganization: Boolean) : ScreenComponent() {
        val titleRes: Int =
            if (isOrganization) R.string.setting__coaching_status_organization else R.string.setting__coaching_status
        var visibility = View.GONE
    }

    data class Others(
        val specifiedCommercialTransactionsLawVisibility: Int
    )


    data class Withdrawal(
        val withdrawPremiumVisibility: Int,
        val withdrawAccountVisibility: Int,
    ) {
        /**
         * VISIBLE only if at least one child is exactly View.VISIBLE; for example, (INVISIBLE,
         * GONE) gives GONE, while (GONE, VISIBLE) gives VISIBLE.
         */
        val visibility =
            if (listOf(withdrawPremiumVisibility, withdrawAccountVisibility).any { it == View.VISIBLE }) View.VISIBLE else View.GONE
    }

    /**
     * coachPlanRootVisibility is separate from coachPlan.visibility, and equality compares all
     * seven fields.
     */
    data class Settings(
        val serviceSetting: ServiceSetting,
        val studyProgressVisibility: Int,
        val registerInfo: RegisterInfo,
        val coachPlan: CoachPlan,
        val others: Others,
        val withdrawal: Withdrawal,
        val coachPlanRootVisibility: Int,
    )
}
