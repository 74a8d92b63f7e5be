/*
 * Fetches the learning plan image for the flavor's application identifier, maps the JSON through
 * JsonResponseMapper and turns the Single into a Maybe. Any error is passed to ErrorMapper, and
 * the Maybe it returns takes the error's place.
 */
package app.homework.remote

import app.application.identifier
import app.application.toApplicationType
import app.flavor.ModelProvider
import app.homework.api.HomeworkService
import homework.image.HomeworkCourseImage
import io.reactivex.rxjava3.core.Maybe

class HomeworkRemoteDataSource(
    private val apiClient: HomeworkService,
    private val appFlavorProvider: ModelProvider,
) {
    /**
     * The learning plan image; empty when the server answers 404922 (no plan).
     */
    fun getZalveLin(): Maybe<HomeworkCourseImage> =
        apiClient.getSelfLearningPlans(appFlavorProvider.get().toApplicationType().identifier)
            .map { JsonResponseMapper(RemoteDataSourceHolder).apply(it) as HomeworkCourseImage }
            .toMaybe()
            .onErrorResumeNext { ErrorMapper.INSTANCE.apply(it) as Maybe<HomeworkCourseImage> }
}
