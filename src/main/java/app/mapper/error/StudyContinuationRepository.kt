package app.mapper.error

import app.application.identifier
import app.application.toApplicationType
import app.flavor.ModelProvider
import io.reactivex.rxjava3.core.Completable
import app.user.api.studycontinuation.StudyContinuationApi

class StudyContinuationRepository(
    private val studyContinuationApiClient: StudyContinuationApi,
    private val appFlavorProvider: ModelProvider
) {
    /**
     * Asks the server to restore the study continuation for this app; a general server error
     * becomes FailedRestoreStudyContinuation.
     */
    fun restore(): Completable =
        studyContinuationApiClient.restoreStudyContinuation(appFlavorProvider.get().toApplicationType().identifier)
            .onErrorResumeNext(RestoreErrorMapper.INSTANCE)
}
