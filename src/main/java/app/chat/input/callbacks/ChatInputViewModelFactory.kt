package app.chat.input.callbacks

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ChatInputViewModelFactoryImpl
import app.chat.model.event.ChatId
import app.chat.repo.loaders.query.ChatImageUploadDependencies
import app.chat.repo.loaders.query.ChatRepositoryHolder
import app.chat.repo.loaders.query.StoreUnsentTextMessageUseCase
import app.coach.api.CoachApiHolder
import app.file.uri.CacheFileConverter
import jp.prideno.ecp.android.communication.ui.chat.detail.input.ChatInputFragment
import jp.prideno.ecp.android.communication.ui.chat.detail.input.ChatInputViewModel

internal class ChatInputViewModelFactory(
    private val fragment: ChatInputFragment
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is never checked. A ChatInputViewModel is always built and then cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModelFactory = fragment.viewModelFactory
        // Throws if the fragment has no arguments, or if "chatId" is absent or is not a ChatId.
        val chatId = fragment.requireArguments().getSerializable("chatId") as ChatId
        // The fragment's factory must be a ChatInputViewModelFactoryImpl, or this cast throws
        // ClassCastException.
        val kodein = (viewModelFactory as ChatInputViewModelFactoryImpl).kodein
        val ume = kodein.lessonGroupPlayer
        val vsh = kodein.vocabularyQuizSession
        val application: Application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(kodein.applicationModule)
        // The upload, unsent-text and repository helpers are created new on every create call.
        return ChatInputViewModel(
            ume = ume,
            chatImageUploadDependencies = ChatImageUploadDependencies(
                vocabularyQuizSessionHolder = vsh,
                cacheFileConverter = CacheFileConverter(application),
                coachAPIHolder = CoachApiHolder(
                    httpClient = kodein.downloadFeature
                )
            ),
            storeUnsentTextMessageUseCase = StoreUnsentTextMessageUseCase(
                vocabularyQuizSessionHolder = kodein.vocabularyQuizSession
            ),
            chatRepositoryHolder = ChatRepositoryHolder(
                vocabularyQuizSessionHolder = kodein.vocabularyQuizSession
            ),
            tracker = kodein.tracker,
            chatId = chatId
        ) as T
    }
}
