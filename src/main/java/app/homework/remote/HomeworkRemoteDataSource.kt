package app.homework.remote

import app.flavor.ModelProvider
import app.homework.api.HomeworkService

/**
 * Takes the same API client and flavor provider as the repositories.
 */
class HomeworkRemoteDataSource(
    private val apiClient: HomeworkService,
    private val appFlavorProvider: ModelProvider,
) {
}
