/*
 * Builds a ChatDetailViewModel for a ChatDetailFragment, taking the repositories, chatApi,
 * scheduler and tracker from the component of the fragment's injected factory. Each call to create
 * builds new use-case and gateway objects around those component values.
 */
package app.chat.list.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.model.event.ChatId
import app.chat.repo.loaders.ChatDetailDependencies
import app.chat.repo.loaders.query.ChatDetailCacheHolder
import app.chat.repo.loaders.query.ChatRoomDependencies
import app.chat.repo.loaders.query.ChatSyncRepositoryHolder
import app.chat.repo.loaders.query.DeleteChatMessageUseCase
import app.chat.coach.ChatCoachMessagesFinder
import app.api.gateway.ChatApiGateway
import app.api.gateway.MessageApiGateway
import app.di.ChatDetailViewModelFactory as ChatDetailViewModelFactoryImpl
import app.api.gateway.CoachApiGateway
import app.chat.usecase.ChatCoachFinder
import app.rx.starredmap.StarredMessagesFinder
import app.rx.starredmap.DeleteStarsUseCase
import app.rx.starredmap.PutStarHolder
import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailFragment
import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel

/**
 * Factory for instantiating [ChatDetailViewModel]
 */
class ChatDetailViewModelFactory(val fragment: ChatDetailFragment) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The requested modelClass is not consulted: a ChatDetailViewModel is always built. The cast
     * to T is unchecked under erasure, so a wrong type surfaces only where the caller uses the
     * result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val chatDetailFragment = fragment
        val viewModelFactory = chatDetailFragment.viewModelFactory
        val arguments = chatDetailFragment.requireArguments()
        // The fragment must have arguments holding a Serializable ChatId under "chatId". A missing
        // key gives null, and the cast to the non-null type then throws.
        val chatId = arguments.getSerializable("chatId") as ChatId
        // viewModelFactory must be the app.di implementation; any other type makes this cast throw
        // ClassCastException.
        val component = (viewModelFactory as ChatDetailViewModelFactoryImpl).component
        val chatRepository = component.chatRepositoryProvider
        val coachRepository = component.coachRepository
        val chatDetailCache = component.chatDetailRepository
        // Several use cases share chatRepository, coachRepository and chatDetailCache. The three
        // gateways each wrap the same component.chatApi.
        return ChatDetailViewModel(
            application = component.application,
            sendReadChatEventUseCase = ChatSyncRepositoryHolder(chatRepository),
            getPagingMessagesUseCase = ChatDetailDependencies(coachRepository, chatRepository, chatDetailCache),
            getCoachUseCase = ChatCoachFinder(coachRepository, chatRepository),
            observeChatMessageChangedEventUseCase = ChatRoomDependencies(chatRepository, coachRepository, chatDetailCache),
            deleteMessageUseCase = DeleteChatMessageUseCase(chatRepository, chatDetailCache),
            getChatDetailCacheUseCase = ChatDetailCacheHolder(chatDetailCache),
            putStarUseCase = PutStarHolder(MessageApiGateway(component.chatApi)),
            deleteStarUseCase = DeleteStarsUseCase(ChatApiGateway(component.chatApi)),
            getStarredChatMessageListUseCase = StarredMessagesFinder(chatRepository, coachRepository, CoachApiGateway(component.chatApi)),
            getAllChatMessageUseCase = ChatCoachMessagesFinder(chatRepository, coachRepository),
            uiScheduler = component.provideUiScheduler(),
            tracker = component.provideTracker(),
            chatId = chatId
        ) as T
    }
}
