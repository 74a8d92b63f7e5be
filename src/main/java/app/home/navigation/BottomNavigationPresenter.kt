package app.home.navigation

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.analytics2.AnalyticsTracker
import app.coach.assignment.CoachAssignmentChecker
import app.di.contract.FeatureContract
import app.di.telephone.TelephoneClientHolder
import app.di.user.AppUserDependencies
import app.di.user.BottomNavPushDependencies
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.model.exam.AppFlavor
import app.home.holder.SelveRixHolder
import app.home.holder.UserProfileHolder
import app.initial.reset.UserProfileCacheReader
import app.selverix.chatrecommend.ChatRecommendStateStore
import app.selverix.coaching.CoachingTutorialPreference
import app.selverix.leaning.LeaningMethodStateStore
import alnotra.altedor.state.AlteDorStateStore
import app.logout.contract.LogoutContract
import app.nav.media.AppPermissionCheckerFactory
import app.push.holder.PushLocalClientHolder
import app.training.holder2.TrainingLocalClientHolder
import app.worker.download.callback.DownloadRepository
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import javax.inject.Inject

/**
 * Loads the bottom navigation badges for the current app flavor and registers a token once the
 * required permissions are granted.
 */
class BottomNavigationPresenter @Inject constructor(
    private val tutorialStatePreference: CoachingTutorialPreference,
    private val trackOnTopInitUseCase: FeatureContract,
    private val getBottomNavigationStatusUseCase: LogoutContract,
    private val observeBottomNavigationRefreshEventUseCase: BottomNavPushDependencies,
    private val checkIsCoachingUserUseCase: AppUserDependencies,
    private val registerPushTokenUseCase: PushLocalClientHolder,
    private val appFlavorProvider: ModelProvider,
    private val appPermissionCheckerFactory: AppPermissionCheckerFactory,
    private val getUserProfileUseCase: UserProfileCacheReader,
    private val communicationLocalClient: CoachAssignmentChecker,
    private val getCoachingStatusUseCase: UserProfileHolder,
    private val registerVoiceAccessTokenUseCase: TelephoneClientHolder,
    private val checkShouldShowDailyUnreportedWarningUseCase: SelveRixHolder,
    private val checkShouldMoveSelectCategoryUseCase: TrainingLocalClientHolder,
    private val downloadWorkManager: DownloadRepository,
    private val chatRecommendStatePreference: ChatRecommendStateStore,
    private val alnoTraLeaningMethodStatePreference: AlteDorStateStore,
    private val leaningMethodStatePreference: LeaningMethodStateStore,
    private val uiScheduler: Scheduler,
    private val errorHandler: ErrorDialogs,
    private val tracker: AnalyticsTracker
) {
    /**
     * Collects every subscription started by this presenter.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {
        // Checked together in checkPermissionsAndRegister; all must be granted.
        private val REQUIRED_PERMISSIONS = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE
        )
    }

    /**
     * Must be assigned before any method runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: HomeView
    var navigator: HomeTransition? = null

    fun loadBottomNavigationStatus() {
        // The when below has no else branch, so every AppFlavor must be mapped; a new flavor needs
        // its own BadgeState here. Results are observed on uiScheduler because they touch the
        // view.
        compositeDisposable += getBottomNavigationStatusUseCase()
            .observeOn(uiScheduler)
            .subscribe({ status ->
                view.updateBadges(
                    when (appFlavorProvider.get()) {
                        // The chat learning notice shows only while chat is unavailable and the
                        // recommendation has not yet been shown.
                        AppFlavor.Toeic -> BadgeState.Toeic(
                            chatLearningAvailable = status.chatAvailable,
                            newChatIncomingCount = status.chatUnreadInfoCounts,
                            shouldShowChatLearningNotice = status.chatAvailable.not() && status.notYetShownChatRecommend,
                            showDailyWarning = status.existDailyUnreportedWarning,
                            unmasteredHomeworkCount = status.unmasteredHomeworkCount
                        )
                        AppFlavor.Biz -> BadgeState.Biz(status.unmasteredHomeworkCount)
                        AppFlavor.FourSkills -> BadgeState.FourSkills(status.reservationAvailable)
                        AppFlavor.Everyday -> BadgeState.Everyday(status.reservationAvailable)
                        AppFlavor.Student -> BadgeState.Student(status.unmasteredHomeworkCount)
                    }
                )
            }, { throwable ->
                errorHandler.showErrorToast(view.activity, throwable)
            })
    }

    fun registerPushToken() {
        compositeDisposable += registerVoiceAccessTokenUseCase()
            .subscribe({}, { })
    }

    fun checkPermissionsAndRegister() {
        // Registration needs both permissions; if even one is not granted, only the loading
        // indicator is hidden and nothing is registered.
        val denied = REQUIRED_PERMISSIONS.any {
            ContextCompat.checkSelfPermission(view.requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (denied) {
            view.hideLoading()
        } else {
            registerPushToken()
        }
    }
}
