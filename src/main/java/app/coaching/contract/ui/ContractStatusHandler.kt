/*
 * Takes the coaching status and okawari flag that ContractInfoLoader zips together and posts them
 * as a progress visibility and as canOkawari.
 */
package app.coaching.contract.ui

import android.view.View
import jp.prideno.ecp.android.userpresentation.ui.coaching.CoachingContractInfoViewModel
import t.a.a.a.d2.coaching.model.CoachingEnabledStatus

class ContractStatusHandler(private val viewModel: CoachingContractInfoViewModel): (Pair<CoachingEnabledStatus, Boolean>) -> Unit {
    override fun invoke(statusAndCanOkawari: Pair<CoachingEnabledStatus, Boolean>) {
        val status = statusAndCanOkawari.first
        val canOkawari = statusAndCanOkawari.second
        // Shown only while the contract has expired
        viewModel.progressVisibilityLd.postValue(
                when (status) {
                    // Only the two expired statuses, personal and organization, give VISIBLE;
                    // every other status gives GONE.
                    CoachingEnabledStatus.DISABLED_EXPIRED_PERSONAL,
                    CoachingEnabledStatus.DISABLED_EXPIRED_ORGANIZATION -> View.VISIBLE
                    else -> View.GONE
                }
        )
        // The flag is passed on unchanged from the canOkawari field of the fetched okawari info.
        viewModel.canOkawariLd.postValue(canOkawari)
    }
}
