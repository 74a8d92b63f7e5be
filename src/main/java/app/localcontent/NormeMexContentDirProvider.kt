/*
 * Returns a Single that emits at once a new LocalNormeMexContentDir built from the application,
 * created afresh on every get call.
 */
package app.localcontent

import android.app.Application
import app.storage.dir.NormeMexDirSource
import app.storage.dir.LocalNormeMexContentDir
import io.reactivex.rxjava3.core.Single

class NormeMexContentDirProvider(private val application: Application) : NormeMexDirSource {

    override fun get(): Single<LocalNormeMexContentDir> {
        return Single.just(LocalNormeMexContentDir(application))
    }
}
