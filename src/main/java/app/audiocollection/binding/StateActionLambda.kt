/*
 * Routes a download block reason to the view model. TrialOrganization emits showNotice, NotPremium
 * emits itemTapped and NotWifi emits downloadEvent. CanDownload posts the collection id to
 * downloadCollectionEvent.
 */
package app.audiocollection.binding

import app.download.restriction.DownloadRestriction
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionViewModel
import kotlin.jvm.internal.Lambda

/**
 * Triggers the view model action matching the received block reason.
 */
class StateActionLambda(
    val viewModel: AudioCollectionViewModel
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(any: Any?) {
        when (any as DownloadRestriction.DownloadBlockReason?) {
            DownloadRestriction.DownloadBlockReason.TrialOrganization ->
                viewModel.showNotice.emit()
            DownloadRestriction.DownloadBlockReason.NotPremium ->
                viewModel.itemTapped.emit()
            DownloadRestriction.DownloadBlockReason.NotWifi ->
                viewModel.downloadEvent.emit()
            DownloadRestriction.DownloadBlockReason.CanDownload ->
                viewModel.downloadCollectionEvent.value = viewModel.audioCollectionId
            // A null reason throws, so callers must always supply a non-null reason.
            null -> throw NoWhenBranchMatchedException()
        }
    }
}
