/*
 * Holds the display text of a coaching contract together with the string resources and the
 * visibility value that label it, in a personal and an organization variant.
 */
package app.coaching.contract.ui

import android.view.View
import androidx.annotation.StringRes
import jp.studysapurienglish.everyday.R

/**
 * Every field has a default, so ContractInfo() is a blank value with personal labels;
 * ContractInfoLoader fills price and period with text that is already formatted.
 */
data class ContractInfo(
        val plan: String = "",
        val program: String = "",
        val price: String = "",
        val period: String = "",
        val labels: ContractLabels = ContractLabels.PersonalContractLabels
) {
    /**
     * visibility holds an android View constant rather than a boolean, so a layout can use it
     * directly.
     */
    sealed class ContractLabels(
            @StringRes val contractInfoTitleRes: Int,
            @StringRes val planRes: Int,
            @StringRes val programRes: Int,
            val visibility: Int
    ) {
        /**
         * The personal set uses GONE for visibility.
         */
        object PersonalContractLabels: ContractLabels(
                R.string.coaching_contract_info__contract_info,
                R.string.coaching_contract_info__plan,
                R.string.coaching_contract_info__program,
                View.GONE
        )

        /**
         * The organization set uses VISIBLE for visibility.
         */
        object OrganizationContractLabels: ContractLabels(
                R.string.coaching_contract_info__contract_info_organization,
                R.string.coaching_contract_info__plan_organization,
                R.string.coaching_contract_info__program_organization,
                View.VISIBLE
        )
    }
}
