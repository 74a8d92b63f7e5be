/*
 * Maps a loaded coaching contract and user profile into the screen's LiveData values: contract
 * text, user details, toolbar visibility and title. Each of these is switched between personal and
 * organization wording by the profile's organization permission for the current app flavor. It
 * then starts a second load that zips the coaching status with the okawari availability flag. That
 * load runs LoadingTrueConsumer on subscribe and HideLoadingResetAction in doFinally, so the
 * action runs after success, error or disposal. Success goes to ContractStatusHandler and failure
 * to ContractInfoErrorHandler, and the subscription is added to the view model's composite
 * disposable.
 */
package app.coaching.contract.ui

import android.view.View
import app.gender.UserProfile
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.userpresentation.ui.coaching.CoachingContractInfoViewModel
import jp.studysapurienglish.everyday.R
import java.text.NumberFormat
import java.time.format.DateTimeFormatter
import java.util.Locale
import t.a.a.a.d2.coaching.model.CoachingContractInfo

class ContractInfoLoader(private val viewModel: CoachingContractInfoViewModel): (Pair<CoachingContractInfo, UserProfile>) -> Unit {
    /**
     * The four posts below are independent, and each one derives the organization flag again from
     * the profile and appFlavorProvider.get().
     */
    override fun invoke(it: Pair<CoachingContractInfo, UserProfile>) {
        val contractInfo = it.first
        val userProfile = it.second
        viewModel.contractInfoLd.postValue(
                contractInfo.run {
                    val context = viewModel.application

                    // This flag selects the contract label set; the same check also drives the
                    // user labels, the toolbar and the title.
                    val isOrganization = userProfile.hasOrganizationPermissionForFlavor(viewModel.appFlavorProvider.get())
                    // The pattern comes from a string resource but is applied with Locale.US, so
                    // any month or day names in it come out in English whatever the device locale
                    // is.
                    val format = DateTimeFormatter.ofPattern(
                            context.getString(R.string.coaching_contract_info__period_format),
                            Locale.US
                    )
                    // The integer formatter uses the default locale's digit grouping; for example,
                    // 12000 formats as 12,000 under a US locale.
                    val priceStr = NumberFormat.getIntegerInstance().format(price)
                    // The two formatted dates are joined by the wave dash U+301C with no spaces,
                    // giving start〜end.
                    val periodStr = "${startDatetime.format(format)}\u301c${endDatetime.format(format)}"

                    ContractInfo(
                            plan,
                            program,
                            priceStr,
                            periodStr,
                            if (isOrganization) {
                                ContractInfo.ContractLabels.OrganizationContractLabels
                            } else {
                                ContractInfo.ContractLabels.PersonalContractLabels
                            }
                    )
                }
        )

        // Name, kana, phone, postal code and address come from the contract record, not from
        // UserProfile; only the label set depends on the profile.
        viewModel.userProfileLd.postValue(
                contractInfo.run {
                    ContractUserInfo(
                            name,
                            kana,
                            tel,
                            postalCode,
                            address,
                            if (userProfile.hasOrganizationPermissionForFlavor(viewModel.appFlavorProvider.get())) {
                                ContractUserInfo.UserInfoLabels.OrganizationUserInfoLabels
                            } else {
                                ContractUserInfo.UserInfoLabels.PersonalUserInfoLabels
                            }
                    )
                }
        )

        // The toolbar is shown only for personal users; when the organization permission holds,
        // the visibility is GONE.
        viewModel.toolbarVisibilityLd.postValue(
                when(userProfile.hasOrganizationPermissionForFlavor(viewModel.appFlavorProvider.get())) {
                    false -> View.VISIBLE
                    else -> View.GONE
                }
        )

        // The title resource follows the same split, and the okawari status load below starts only
        // after all four values have been posted.
        viewModel.titleLd.postValue(
                when(userProfile.hasOrganizationPermissionForFlavor(viewModel.appFlavorProvider.get())) {
                    true -> R.string.coaching_contract_info__title_organization
                    else -> R.string.coaching_contract_info__title
                }
        )

        // Combine the coaching status with whether okawari is available
        Singles.zip(
                viewModel.getCoachingStatusUseCase.getCoachingStatus(),
                viewModel.checkCanCoachingOkawariUseCase.coachingOkawariInfoRepository
                        .fetchOkawariInfo()
                        .map { it.canOkawari }
        )
                .doOnSubscribe(LoadingTrueConsumer(viewModel))
                .doFinally(HideLoadingResetAction(viewModel))
                .subscribeBy(
                    ContractInfoErrorHandler(viewModel),
                        ContractStatusHandler(viewModel)
                )
                .addTo(viewModel.compositeDisposable)
    }
}
