package app.chat.repo.loaders.query

import app.chat.model.event.ChatRepositoryProvider
import app.coach.api.CoachApiHolder
import app.file.uri.UriToFileConverter

/**
 * Only carries three dependencies; it has no behavior of its own.
 */
@Suppress("PropertyName")
class ChatImageUploadDependencies(
    val chatRepository: ChatRepositoryProvider,
    val fileLoader: UriToFileConverter,
    val uploadImageService: CoachApiHolder
) {}
