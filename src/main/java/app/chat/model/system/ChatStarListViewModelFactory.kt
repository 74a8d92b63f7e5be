package app.chat.model.system

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ChatStarListViewModelFactoryImpl
import app.api.gateway.ChatApiGateway
import app.chat.model.event.ChatId
import app.chat.repo.loaders.query.DeleteChatMessageUseCase
import app.rx.starredmap.DeleteStarsUseCase
import app.util.mainThreadScheduler
import jp.prideno.ecp.android.communication.ui.chat.star.ChatStarListFragment
import jp.prideno.ecp.android.communication.ui.chat.star.ChatStarListViewModel

class ChatStarListViewModelFactory(
    val fragment: ChatStarListFragment
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored, so this always builds a ChatStarListViewModel and the cast to T is
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.viewModelFactory.run {
            // requireArguments throws when no arguments were set, and the cast throws when
            // "chatId" is missing or not a ChatId.
            val chatId = fragment.requireArguments().getSerializable("chatId") as ChatId
            // Requires viewModelFactory to be a ChatStarListViewModelFactoryImpl; otherwise a
            // ClassCastException is thrown.
            val component = (this as ChatStarListViewModelFactoryImpl).component
            ChatStarListViewModel(
                    applicationHolder = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationHolder),
                    speechController = component.createSpeechRecorder(),
                    deleteStarsUseCase = DeleteStarsUseCase(gateway = ChatApiGateway(chatFeature = component.downloadFeature)),
                    deleteChatMessageUseCase = DeleteChatMessageUseCase(vocabularyQuizSession = component.vocabularyQuizSession,
                            trainingSummaryPresenter = component.createTrainingSummaryPresenter()),
                    compatScheduler = mainThreadScheduler(),
                    chatId = chatId
            ) as T
        }
    }
}
