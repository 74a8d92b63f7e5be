/*
 * Builds the starred-message list view model for a ChatStarListFragment. It takes the chat id from
 * the fragment's arguments and the dependencies from the component behind the fragment's own
 * factory. It then wires repositories and API gateways into the finder and delete use cases.
 */
package app.chat.model.system

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ChatStarListViewModelFactory as ChatStarListViewModelFactoryImpl
import app.api.gateway.CoachApiGateway
import app.rx.starredmap.StarredMessagesFinder
import app.api.gateway.ChatApiGateway
import app.chat.model.event.ChatId
import app.chat.repo.loaders.query.DeleteChatMessageUseCase
import app.rx.starredmap.DeleteStarsUseCase
import jp.prideno.ecp.android.communication.ui.chat.star.ChatStarListFragment
import jp.prideno.ecp.android.communication.ui.chat.star.ChatStarListViewModel

class ChatStarListViewModelFactory(
    val fragment: ChatStarListFragment
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // run makes the fragment's viewModelFactory the receiver, so this refers to that factory
        // below.
        return fragment.viewModelFactory.run {
            // requireArguments throws if the fragment has no arguments bundle, and the cast fails
            // if "chatId" is missing or is not a ChatId.
            val chatId = fragment.requireArguments().getSerializable("chatId") as ChatId
            // Throws ClassCastException unless the fragment's factory is the app.di
            // ChatStarListViewModelFactory, which owns the component.
            val component = (this as ChatStarListViewModelFactoryImpl).component
            val chatRepository = component.chatRepositoryProvider
            // modelClass is ignored, so a ChatStarListViewModel is always built and unchecked-cast
            // to T. Asking for any other class fails only where the result is used.
            ChatStarListViewModel(
                    application = component.application,
                    getStarredChatMessageListUseCase = StarredMessagesFinder(chatRepository, component.coachRepository, CoachApiGateway(component.chatApi)),
                    deleteStarUseCase = DeleteStarsUseCase(ChatApiGateway(component.chatApi)),
                    deleteMessageUseCase = DeleteChatMessageUseCase(chatRepository, component.chatDetailRepository),
                    uiScheduler = component.provideUiScheduler(),
                    chatId = chatId
            ) as T
        }
    }
}
