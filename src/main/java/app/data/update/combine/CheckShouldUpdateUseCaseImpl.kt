/*
 * Decides how urgently the app must update by comparing the server's latest and required versions
 * with the installed version. Both sources are fetched together, and either one failing fails the
 * result. The work runs on the computation scheduler.
 */
package app.data.update.combine

import app.version.UpdateRequirement
import app.version.VersionProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers

class CheckShouldUpdateUseCaseImpl(
    private val versionRepository: VersionProvider
) : CheckShouldUpdateUseCase {
    override fun execute(): Single<UpdateRequirement> =
        Single.zip(
            versionRepository.getVersionPair(),
            versionRepository.getLocalVersion(),
            BiFunction { (version, requiredVersion), localVersion ->
                when {
                    // The required version is checked first, so it wins when both versions are
                    // ahead. For example, required 2, latest 3 and local 1 gives MustUpdate.
                    requiredVersion > localVersion -> UpdateRequirement.MustUpdate
                    version > localVersion -> UpdateRequirement.ShouldUpdate
                    else -> UpdateRequirement.NoNeedToUpdate
                }
            }
        ).subscribeOn(Schedulers.computation())
}
