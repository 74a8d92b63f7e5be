/*
 * Reports app versions for whichever flavor the provider returns on each call. The installed
 * version is a fixed string per flavor, emitted at once. The latest and required versions come
 * from the remote API, which is queried by the flavor's exam type code.
 */
package app.data.update.mapper

import app.flavor.ModelProvider
import app.model.exam.AppFlavor
import app.model.exam.ExamType
import app.update.version.remote.VersionApi
import app.update.version.remote.model.VersionResponseJson
import app.version.LocalVersion
import app.version.LatestVersion
import app.version.RequiredVersion
import app.version.VersionProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleJust

class VersionRepository(private val apiClient: VersionApi, private val appFlavorProvider: ModelProvider) : VersionProvider {
    override fun getLocalVersion(): Single<LocalVersion> {
        // The when has no else branch, so adding an AppFlavor value stops compilation until it is
        // mapped here and in getVersionPair.
        val result = when (appFlavorProvider.get()) {
            AppFlavor.TOEIC -> LocalVersion("1.40.1")
            AppFlavor.FourSkills -> LocalVersion("1.9.0")
            AppFlavor.Biz -> LocalVersion("1.14.2")
            AppFlavor.Everyday -> LocalVersion("1.13.0")
            AppFlavor.Student -> LocalVersion("1.1.0")
        }
        return SingleJust(result)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getVersionPair(): Single<Pair<LatestVersion, RequiredVersion>> {
        val applicationType = when (appFlavorProvider.get()) {
            AppFlavor.TOEIC -> ExamType.TOEIC
            AppFlavor.FourSkills -> ExamType.FourSkill
            AppFlavor.Biz -> ExamType.Biz
            AppFlavor.Everyday -> ExamType.Everyday
            AppFlavor.Student -> ExamType.Student
        }

        // VersionInfoMapper is cast to an Rx Function that turns the response into the
        // latest/required pair, and map passes request errors through unchanged.
        return apiClient.fetchVersion(applicationType.code)
                .map(VersionInfoMapper.INSTANCE as Function<VersionResponseJson, Pair<LatestVersion, RequiredVersion>>)
    }
}
