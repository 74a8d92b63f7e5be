/*
 * Builds an AudioCollectionViewModel for one fragment by hand. It reads the collection id from the
 * fragment arguments, walks from the fragment's injected marker up to the app-level component, and
 * builds every use case fresh from the repositories and clients that component supplies. Only the
 * preference lasts beyond a single call: it is memoized on the app component, so the first create
 * builds it and later calls reuse it. The fragment must carry arguments with an AudioCollectionId
 * under audioCollectionId, and its marker must be of the assisted factory type.
 */
package app.audiocollection.binding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AudioCollectionViewModelFactory as AudioCollectionViewModelAssistedFactory
import app.audio.preference.AudioCollectionPreference
import app.audio.usecase.StudyRecordWithProfileUseCase
import app.audio.usecase.download.CheckAudioTrackDownloadStatusUseCase
import app.audio.usecase.DownloadRestrictionChecker
import app.audio.usecase.download.AudioCollectionDownloadCheck
import app.audio.usecase.download.CreateAudioCollectionSessionUseCase
import app.course.model.audio.AudioCollectionId
import dagger.internal.DoubleCheck
import dagger.internal.MemoizedSentinel
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionFragment
import jp.prideno.ecp.android.trainingautolistening.ui.audioCollection.AudioCollectionViewModel

class AudioCollectionViewModelFactory(
    val fragment: AudioCollectionFragment
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Returns an AudioCollectionViewModel whatever modelClass is passed, because the cast to T is
     * unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val componentFactory = fragment.marker
        // requireArguments throws when the fragment has no arguments, and the cast fails if the
        // key is absent or holds another type.
        val collectionId = fragment.requireArguments()
            .getSerializable("audioCollectionId") as AudioCollectionId
        // This throws ClassCastException if the injected marker is any other type.
        val audioComponent = (componentFactory as AudioCollectionViewModelAssistedFactory).component
        val appComponent = audioComponent.activityInjector.activityComponent.appComponent
        // The user client, repositories and flavor provider are fetched once here and shared by
        // several of the use cases below.
        val userLocalClient = appComponent.provideUserLocalClient()
        val contentRepository = appComponent.provideTrainingContentRepository()
        val collectionRepository = appComponent.provideAudioCollectionRepository()
        val flavorProvider = appComponent.provideAppFlavorProvider()
        val studyRecordUseCase = StudyRecordWithProfileUseCase(
            appComponent.provideAudioTrackPointer(),
            userLocalClient
        )
        val checkDownloadStatus = CheckAudioTrackDownloadStatusUseCase(
            contentRepository,
            collectionRepository,
            userLocalClient,
            flavorProvider
        )
        val bulkDownloadStatus = AudioCollectionDownloadCheck(collectionRepository, contentRepository)
        val checkDownloadRestriction = DownloadRestrictionChecker(
            userLocalClient,
            contentRepository,
            flavorProvider
        )
        val session = CreateAudioCollectionSessionUseCase(
            appComponent.audioCollectionResultRepository,
            collectionRepository,
            appComponent.audioCollectionSessionRepository,
            userLocalClient,
            flavorProvider
        )
        // Singleton preference, created once under double-checked locking
        var preference = appComponent.audioCollectionPreference
        // A sentinel means the preference does not exist yet, and checking before the lock lets
        // later calls skip synchronization.
        if (preference is MemoizedSentinel) {
            preference = synchronized(preference) {
                // Re-read under the lock because another thread may have stored the preference
                // after the first check.
                var created = appComponent.audioCollectionPreference
                if (created is MemoizedSentinel) {
                    val application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule)
                    val applicationContext = application.applicationContext
                    created = AudioCollectionPreference(applicationContext)
                    // Dagger's reentrant check throws if the field was replaced by a different
                    // instance while this one was being built.
                    DoubleCheck.reentrantCheck(appComponent.audioCollectionPreference, created)
                    appComponent.audioCollectionPreference = created
                }
                created
            }
        }
        val audioPreference = preference as AudioCollectionPreference
        return AudioCollectionViewModel(
            studyRecordUseCase,
            checkDownloadStatus,
            bulkDownloadStatus,
            checkDownloadRestriction,
            session,
            audioPreference,
            flavorProvider,
            collectionId
        ) as T
    }
}
