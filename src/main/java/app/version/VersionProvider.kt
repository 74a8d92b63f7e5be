package app.version

import b1.a.i.b.s

interface VersionProvider {
    fun getLocalVersion(): s<LocalVersion>
    /**
     * First element is the latest version, second the required version.
     */
    fun getVersionPair(): s<Pair<LatestVersion, RequiredVersion>>
}
