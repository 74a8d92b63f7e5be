/*
 * Holds the contract holder's name, kana, phone, postal code and address as display strings, with
 * a label set that picks personal or organization string resources for the section title, the name
 * and the kana.
 */
package app.coaching.contract.ui

import androidx.annotation.StringRes
import jp.studysapurienglish.everyday.R

/**
 * Every field has a default, so ContractUserInfo() is a blank value with personal labels.
 */
data class ContractUserInfo(
        val name: String = "",
        val kana: String = "",
        val tel: String = "",
        val postalCode: String = "",
        val address: String = "",
        val labels: UserInfoLabels = UserInfoLabels.PersonalUserInfoLabels
) {
    /**
     * Unlike ContractLabels, this set has no visibility value and only changes the title, name and
     * kana labels.
     */
    sealed class UserInfoLabels(
            @StringRes val userInfoTitleRes: Int,
            @StringRes val userNameRes: Int,
            @StringRes val userKanaRes: Int
    ) {
        object PersonalUserInfoLabels: UserInfoLabels(
                R.string.coaching_contract_info__user_info,
                R.string.coaching_contract_info__user_name,
                R.string.coaching_contract_info__user_kana
        )

        /**
         * ContractInfoLoader picks this set when the profile has organization permission for the
         * current flavor.
         */
        object OrganizationUserInfoLabels: UserInfoLabels(
                R.string.coaching_contract_info__user_info_organization,
                R.string.coaching_contract_info__user_name_organization,
                R.string.coaching_contract_info__user_kana_organization
        )
    }
}
