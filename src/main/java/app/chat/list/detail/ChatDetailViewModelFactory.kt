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
import app.di.ChatDetailViewModelFactoryImpl
import app.rx.starredmap.DeleteStarsUseCase
import app.rx.starredmap.PutStarHolder
import app.util.mainThreadScheduler
import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailFragment
import jp.prideno.ecp.android.communication.ui.chat.detail.ChatDetailViewModel

/**
 * Factory for instantiating [ChatDetailViewModel]
 */
class ChatDetailViewModelFactory(val fragment: ChatDetailFragment) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always builds a ChatDetailViewModel. The unchecked cast means a
     * request for any other class fails only where the result is used.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val chatDetailFragment = fragment
        val viewModelFactory = chatDetailFragment.viewModelFactory
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        val arguments = chatDetailFragment.requireArguments()
        // The arguments must hold a ChatId under "chatId". If the key is missing or holds another
        // type, the cast throws.
        val chatId = arguments.getSerializable("chatId") as ChatId
        // This works only when the fragment's viewModelFactory is a
        // ChatDetailViewModelFactoryImpl. Any other factory throws ClassCastException here.
        val component = (viewModelFactory as ChatDetailViewModelFactoryImpl).component
        // Each holder below makes its own create* call on the component, and chatId comes from the
        // fragment arguments.
        return ChatDetailViewModel(
            applicationHolder = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationHolder),
            chatSyncRepositoryHolder = ChatSyncRepositoryHolder(component.vocabularyQuizSession),
            chatDetailDependencies = ChatDetailDependencies(
                trainingSessionDao = component.createLazyTrainingSessionDao(),
                environmentVariable = component.vocabularyQuizSession,
                trainingSummaryPresenter = component.createTrainingSummaryPresenter()
            ),
            lessonGroupPlayer = component.createLessonGroupPlayer(),
            chatRoomDependencies = ChatRoomDependencies(
                environmentVariable = component.vocabularyQuizSession,
                trainingSessionDao = component.createLazyTrainingSessionDao(),
                trainingSummaryPresenter = component.createTrainingSummaryPresenter()
            ),
            deleteChatMessageUseCase = DeleteChatMessageUseCase(
                component.vocabularyQuizSession,
                component.createTrainingSummaryPresenter()
            ),
            chatDetailCacheHolder = ChatDetailCacheHolder(
                component.createTrainingSummaryPresenter()
            ),
            putStarHolder = PutStarHolder(
                apiGateway = MessageApiGateway(component.downloadFeature)
            ),
            deleteStarsUseCase = DeleteStarsUseCase(
                apiGateway = ChatApiGateway(component.downloadFeature)
            ),
            speechRecorder = component.createSpeechRecorder(),
            chatCoachMessagesFinder = ChatCoachMessagesFinder(
                environmentVariable = component.vocabularyQuizSession,
                trainingSessionDao = component.createLazyTrainingSessionDao()
            ),
            mainScheduler = mainThreadScheduler(),
            analyticsTracker = component.provideTracker(),
            chatId = chatId
        ) as T
    }
}
