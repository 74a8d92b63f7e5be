/*
 * Sends text and image messages to a chat. Text goes through the chat's repository and
 * QueryTextMapper. An image is turned from its Uri into a file, uploaded by ImageUploader, wrapped
 * for the chat and finished by ImageDimensionsResolver, each stage starting only after the
 * previous Single succeeds.
 */
package app.chat.repo.loaders.query

import app.chat.model.event.ChatRepositoryProvider
import app.coach.api.CoachApiHolder
import app.file.uri.UriToFileConverter
import android.net.Uri
import app.chat.model.event.ChatId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single

@Suppress("PropertyName")
class ChatImageUploadDependencies(
    val chatRepository: ChatRepositoryProvider,
    val fileLoader: UriToFileConverter,
    @JvmField val uploadImageService: CoachApiHolder
) {
    /**
     * Looks up the chat's repository, then lets QueryTextMapper turn it into the Completable that
     * sends the text.
     */
    fun sendText(chatId: ChatId, text: String): Completable =
        chatRepository.getRepository(chatId).flatMapCompletable { QueryTextMapper(text).apply(it) as CompletableSource }

    /** Uploads the picked image, then posts its URL with the image's size to the chat. */
    fun sendImage(chatId: ChatId, uri: Uri): Completable =
        fileLoader.toFile(uri)
            .flatMap { ImageUploader(this).apply(it) as Single<*> }
            .flatMap { ImageMessageWrapper(this, chatId).apply(it) as Single<*> }
            .flatMapCompletable { ImageDimensionsResolver.INSTANCE.apply(it) as CompletableSource }
}
