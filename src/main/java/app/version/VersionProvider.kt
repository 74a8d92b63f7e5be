/*
 * Abstracts where the installed, latest and required versions come from, each delivered as an Rx
 * Single.
 */
package app.version

import io.reactivex.rxjava3.core.Single

interface VersionProvider {
    fun getLocalVersion(): Single<LocalVersion>
    fun getVersionPair(): Single<Pair<LatestVersion, RequiredVersion>>
}
