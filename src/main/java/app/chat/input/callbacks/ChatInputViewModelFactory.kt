/*
 * Builds the ChatInputViewModel for a ChatInputFragment. It reads the chat id from the fragment's
 * arguments and wires the use cases from the DI component behind the fragment's factory. The
 * modelClass parameter is ignored, so the result is always a ChatInputViewModel cast to T.
 */
package app.chat.input.callbacks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ChatInputViewModelFactory as ChatInputViewModelFactoryImpl
import app.chat.model.event.ChatId
import app.chat.repo.loaders.query.ChatImageUploadDependencies
import app.chat.repo.loaders.query.ChatRepositoryHolder
import app.chat.repo.loaders.query.StoreUnsentTextMessageUseCase
import app.coach.api.CoachApiHolder
import app.file.uri.CacheFileConverter
import app.chat.usecase.ChatCoachFinder
import jp.prideno.ecp.android.communication.ui.chat.detail.input.ChatInputFragment
import jp.prideno.ecp.android.communication.ui.chat.detail.input.ChatInputViewModel

internal class ChatInputViewModelFactory(
    private val fragment: ChatInputFragment
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModelFactory = fragment.factory
        // Needs arguments holding a serializable ChatId under "chatId". requireArguments throws
        // when there are no arguments, and a missing or mismatched value fails the cast.
        val chatId = fragment.requireArguments().getSerializable("chatId") as ChatId
        // Expects the fragment's factory to be the DI ChatInputViewModelFactory; any other type
        // throws ClassCastException here.
        val component = (viewModelFactory as ChatInputViewModelFactoryImpl).component
        return ChatInputViewModel(
            getCoachUseCase = ChatCoachFinder(component.coachRepository, component.chatRepositoryProvider),
            sendMessageUseCase = ChatImageUploadDependencies(
                chatRepository = component.chatRepositoryProvider,
                fileLoader = CacheFileConverter(component.application),
                uploadImageService = CoachApiHolder(component.chatApi)
            ),
            storeUnsentTextUseCase = StoreUnsentTextMessageUseCase(component.chatRepositoryProvider),
            getUnsentTextUseCase = ChatRepositoryHolder(component.chatRepositoryProvider),
            tracker = component.provideTracker(),
            chatId = chatId
        ) as T
    }
}
