package app.audiocollection.binding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent2
import app.AudioCollectionViewModelAssistedFactory
import app.audio.preference.AudioCollectionPreference
import app.audio.usecase.StudyRecordWithProfileUseCase
import app.audio.usecase.download.CheckAudioTrackDownloadStatusUseCase
import app.audio.usecase.download.CheckDownloadRestrictionUseCase
import app.course.model.audio.AudioCollectionId
import dagger.internal.DoubleCheck
import dagger.internal.MemoizedSentinel
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionFragment
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionViewModel

class AudioCollectionViewModelFactory(
    val fragment: AudioCollectionFragment
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val componentFactory = fragment.viewModelFactory
        // requireArguments throws when there are no arguments. A missing key yields null, which
        // fails the non-null cast.
        val collectionId = fragment.requireArguments()
            .getSerializable("audioCollectionId") as AudioCollectionId
        // This throws ClassCastException if viewModelFactory is any other type.
        val audioComponent = (componentFactory as AudioCollectionViewModelAssistedFactory).component
        val appComponent = audioComponent.activityInjector.activityComponent.appComponent
        val useCase = appComponent.createTrainingSessionUseCase()
        val purchaseService = appComponent.provideLessonRepositories()
        val context = appComponent.getContentRepository()
        val collectionRepository = appComponent.getTrainingSyncDataSource()
        val progressionFlowRepository = appComponent.props()
        // Each call builds new use case instances. Only the preference below is cached on
        // appComponent.
        val checkDownloadStatus = CheckAudioTrackDownloadStatusUseCase(
            purchaseService,
            context,
            collectionRepository,
            progressionFlowRepository
        )
        val checkDownloadRestriction = CheckDownloadRestrictionUseCase(
            appComponent.getContentRepository(),
            appComponent.provideLessonRepositories()
        )
        val studyRecordUseCase = StudyRecordWithProfileUseCase(
            appComponent.getTrainingSyncDataSource(),
            appComponent.provideLessonRepositories(),
            appComponent.props()
        )
        val session = AppComponent2.provideAudioCollectionSession(appComponent)
        // Singleton preference, created once under double-checked locking
        var preference = appComponent.audioCollectionPreference
        // MemoizedSentinel marks a preference not yet created. The unlocked check skips locking
        // once it exists.
        if (preference is MemoizedSentinel) {
            preference = synchronized(preference) {
                // The field is read again under the lock because another thread may have created
                // it meanwhile.
                var created = appComponent.audioCollectionPreference
                if (created is MemoizedSentinel) {
                    val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule)
                    val applicationContext = application.applicationContext
                    created = AudioCollectionPreference(applicationContext)
                    // Dagger's reentrantCheck fails if a different instance was stored during
                    // creation.
                    DoubleCheck.reentrantCheck(appComponent.audioCollectionPreference, created)
                    appComponent.audioCollectionPreference = created
                }
                created
            }
        }
        val audioPreference = preference as AudioCollectionPreference
        val profileTracker = appComponent.props()
        // The result is cast to T without a check, so any modelClass receives an
        // AudioCollectionViewModel.
        return AudioCollectionViewModel(
            useCase,
            checkDownloadStatus,
            checkDownloadRestriction,
            studyRecordUseCase,
            session,
            audioPreference,
            profileTracker,
            collectionId
        ) as T
    }
}
