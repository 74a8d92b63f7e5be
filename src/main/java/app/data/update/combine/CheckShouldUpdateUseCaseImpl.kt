package app.data.update.combine

import app.update.domain.VersionUpdateStatus
import app.version.VersionProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers

class CheckShouldUpdateUseCaseImpl(
    private val versionRepository: VersionProvider
) : CheckShouldUpdateUseCase {
    /**
     * zip waits for both lookups; an error from either fails the check and no status is emitted.
     */
    override fun execute(): Single<VersionUpdateStatus> =
        Single.zip(
            versionRepository.findLatestAndRequired(),
            versionRepository.findLocal(),
            BiFunction { (version, requiredVersion), localVersion ->
                when {
                    // requiredVersion is checked first so a forced update wins: if both are newer
                    // than local, the result is MustUpdate.
                    requiredVersion > localVersion -> VersionUpdateStatus.MustUpdate
                    version > localVersion -> VersionUpdateStatus.ShouldUpdate
                    else -> VersionUpdateStatus.NoNeedToUpdate
                }
            }
        ).subscribeOn(Schedulers.computation())
}
