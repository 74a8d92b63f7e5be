/*
 * Drives the home screen's bottom navigation. It turns a status stream into flavor-specific badge
 * states for the view, registers push and voice tokens once both required permissions are granted,
 * and routes tab actions to prompts, a chat eligibility check or registration pages. `bind` must
 * run before anything that touches `view` or `screenTransition`. Every Rx subscription goes into
 * one `CompositeDisposable`, which `onUnbindFromView` clears. `onBindToView` and `onResume` both
 * reload the badges, and chat-recommend pushes reload them again while bound.
 */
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
import app.home.startup.HomeStartupDependencies
import app.cache.CachePolicy
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.premium.RegistrationUrl
import jp.studysapurienglish.everyday.R
import app.nav.media.AppPermissionCheckerFactory
import app.push.holder.PushLocalClientHolder
import app.training.holder2.TrainingLocalClientHolder
import app.worker.download.callback.DownloadRepository
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import javax.inject.Inject

class BottomNavigationPresenter @Inject constructor(
    @JvmField val tutorialStatePreference: CoachingTutorialPreference,
    private val trackOnTopInitUseCase: FeatureContract,
    private val getBottomNavigationStatusUseCase: HomeStartupDependencies,
    private val observeBottomNavigationRefreshEventUseCase: BottomNavPushDependencies,
    private val checkIsCoachingUserUseCase: AppUserDependencies,
    private val registerPushTokenUseCase: PushLocalClientHolder,
    val appFlavorProvider: ModelProvider,
    private val appPermissionCheckerFactory: AppPermissionCheckerFactory,
    private val getUserProfileUseCase: UserProfileCacheReader,
    private val communicationLocalClient: CoachAssignmentChecker,
    private val getCoachingStatusUseCase: UserProfileHolder,
    private val registerVoiceAccessTokenUseCase: TelephoneClientHolder,
    private val checkShouldShowDailyUnreportedWarningUseCase: SelveRixHolder,
    private val checkShouldMoveSelectCategoryUseCase: TrainingLocalClientHolder,
    private val downloadWorkManager: DownloadRepository,
    val chatRecommendStatePreference: ChatRecommendStateStore,
    val alnoTraLeaningMethodStatePreference: AlteDorStateStore,
    val leaningMethodStatePreference: LeaningMethodStateStore,
    private val uiScheduler: Scheduler,
    @JvmField val errorHandler: ErrorDialogs,
    val tracker: AnalyticsTracker
) {
    /**
     * `clear` rather than `dispose` keeps the container usable, so a later `onBindToView` can add
     * new subscriptions after an unbind.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {
        // Token registration happens only when every entry here is granted; one denial is enough
        // to skip it.
        private val REQUIRED_PERMISSIONS = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE
        )
    }

    /**
     * Set only by `bind`; reading either property earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var view: HomeView
    lateinit var screenTransition: HomeTransition

    fun loadBottomNavigationStatus() {
        // Each call adds a new subscription without cancelling earlier ones, so loads started by
        // bind, resume and pushes can overlap, and whichever finishes last sets the badges.
        // Results are moved to `uiScheduler` because they update the view.
        compositeDisposable += getBottomNavigationStatusUseCase()
            .observeOn(uiScheduler)
            .subscribe({ status ->
                view.updateBadges(
                    when (appFlavorProvider.get()) {
                        // The chat-recommend badge needs chat to be unavailable and the
                        // recommendation not yet shown: `chatAvailable` false with
                        // `notYetShownChatRecommend` true gives true, while `chatAvailable` true
                        // gives false whatever the other flag is.
                        AppFlavor.TOEIC -> BadgeState.Toeic(
                            chatTabAvailable = status.chatAvailable,
                            chatUnreadCounts = status.chatUnreadInfoCounts,
                            existChatRecommendBadge = status.chatAvailable.not() && status.notYetShownChatRecommend,
                            existUnreportedBadge = status.existDailyUnreportedWarning,
                            unmasteredHomeworkCount = status.unmasteredHomeworkCount
                        )
                        // `Biz` and `Everyday` badges depend only on reservation availability,
                        // while `FourSkills` and `Student` depend only on the unmastered homework
                        // count.
                        AppFlavor.Biz -> BadgeState.Biz(status.reservationAvailable)
                        AppFlavor.FourSkills -> BadgeState.FourSkills(status.unmasteredHomeworkCount)
                        AppFlavor.Everyday -> BadgeState.Everyday(status.reservationAvailable)
                        AppFlavor.Student -> BadgeState.Student(status.unmasteredHomeworkCount)
                    }
                )
            }, { throwable ->
                errorHandler.showErrorToast(view.requireActivity(), throwable)
            })
    }

    fun registerPushToken() {
        // The push and voice registrations run independently, and their success and error results
        // are discarded here.
        compositeDisposable += registerPushTokenUseCase.pushLocalClient.registerPushTokenUseCase.execute()
            .subscribe({}, { })
        compositeDisposable += registerVoiceAccessTokenUseCase.telephoneLocalClient.registerAccessTokenUseCase.register()
            .subscribe({}, { })
    }

    fun checkPermissionsAndRegister() {
        // `any` stops at the first permission that is not granted. For example, if audio is
        // granted but phone state is not, `denied` is true.
        val denied = REQUIRED_PERMISSIONS.any {
            ContextCompat.checkSelfPermission(view.requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        // When a permission is missing, the loading indicator is hidden and no token is
        // registered.
        if (denied) {
            view.hideLoading()
        } else {
            registerPushToken()
        }
    }

    /**
     * Must run before `onBindToView`, and again whenever the view or transition object is
     * replaced.
     */
    fun bind(view: HomeView, screenTransition: HomeTransition) {
        this.view = view
        this.screenTransition = screenTransition
    }

    /**
     * Loads the badges, and prompts the user once the profile is known (learning-method guides).
     */
    fun onBindToView() {
        // The badge load is started first so it does not wait on the profile read that follows.
        loadBottomNavigationStatus()
        // The top screen's start reports the push settings (service, cafe, quiz) to the tracker.
        compositeDisposable += io.reactivex.rxjava3.core.Completable.fromAction(app.di.push.ServiceCafeQuizSync(trackOnTopInitUseCase as app.di.push.PushDependencies))
            .subscribe({}, IgnoreErrorConsumer.INSTANCE)
        // Reads the profile with `CachePolicy.UseCache`. Success and failure go to handler objects
        // that hold this presenter, so they can call back into it.
        compositeDisposable += getUserProfileUseCase.getUserProfile(CachePolicy.UseCache)
            .observeOn(uiScheduler)
            .subscribeBy(onError = HomeErrorHandler(this), onSuccess = HomeStatusHandler(this))
        // A chat recommendation pushed while the screen is shown refreshes the badges.
        compositeDisposable += observeBottomNavigationRefreshEventUseCase.bottomNavigationPushReceiveService.chatRecommend
            .observeOn(uiScheduler)
            .subscribe({ loadBottomNavigationStatus() }, IgnoreErrorConsumer.INSTANCE)
    }

    fun onUnbindFromView() {
        // Disposes every pending subscription, so no callback reaches the view after unbinding.
        compositeDisposable.clear()
    }

    /** Coaching users get the first usage guide once, then the permission check. */
    fun checkIsCoachingUser() {
        // Maps the cached profile to a boolean, whether it has coaching premium for the current
        // flavor, and hands that boolean to `TopCoachingStateConsumer`.
        compositeDisposable += checkIsCoachingUserUseCase.userLocalClient.getUserProfile(CachePolicy.UseCache)
            .map { it.hasCoachingPremiumForFlavor(checkIsCoachingUserUseCase.appFlavorProvider.get()) }
            .observeOn(uiScheduler)
            .subscribe(TopCoachingStateConsumer(this), TopErrorConsumer(this))
    }

    /** The badges are refreshed and the daily unreported warning checked each time the tabs return. */
    fun onResume() {
        // Errors from the warning check are ignored. A positive result goes to
        // `RefreshOnSuccessAction`.
        loadBottomNavigationStatus()
        compositeDisposable += checkShouldShowDailyUnreportedWarningUseCase.selveRixLocalClient.checkShouldShowWarning()
            .observeOn(uiScheduler)
            .subscribeBy(onError = IgnoreErrorHandler, onSuccess = RefreshOnSuccessAction(this))
    }

    fun onPause() {
        // Sends pending tracker events when the screen leaves the foreground.
        tracker.flush()
    }

    fun onPermissionGranted() {
        // Registers both tokens straight away, without repeating the permission check.
        registerPushToken()
    }

    /** After a denied permission the token stays unregistered; nothing else runs. */
    fun onPermissionDialogClosed() {
    }

    fun onDismissedUsageFirstGuide() {
        // Dismissing the usage guide leads into the permission check, and on to token registration
        // when both permissions are granted.
        checkPermissionsAndRegister()
    }

    fun onDismissedDailyUnreportedWarning() {
        // Switches to the study report tab once the warning is dismissed.
        view.selectTab(R.id.study_report)
    }

    fun logThrowable(throwable: Throwable) {
        // Logs with an empty attribute list.
        tracker.logException(throwable, emptyList())
    }

    fun navigateToTopHome() {
        // The view is passed to its own prompt method as the argument.
        view.showSubscriptionPrompt(view)
    }

    fun navigateToTopDrataVia() {
        view.showUnmasteredPrompt(view)
    }

    fun navigateToTopHomework() {
        view.showMembershipPrompt(view)
    }

    /** The chat tab opens only for users with a coach or coaching; others get the offers instead. */
    fun navigateToTopChat() {
        // `zip` emits only after all three sources succeed. The first failure ends the whole chain
        // and goes to `HomeErrorDialogHandler`. `TopLoadedConsumer` runs on subscription, and
        // `TopShowViewAction` runs after success, error or disposal.
        compositeDisposable += Single.zip(
            communicationLocalClient.checkCoachAssignedUseCase.hasAnyCoach(),
            getCoachingStatusUseCase.userLocalClient.getCoachingStatus(),
            getUserProfileUseCase.getUserProfile(CachePolicy.UseCache)
        ) { assigned, status, profile -> Triple(assigned, status, profile) }
            .observeOn(uiScheduler)
            .doOnSubscribe(TopLoadedConsumer(this))
            .doFinally(TopShowViewAction(this))
            .subscribeBy(onError = HomeErrorDialogHandler(this), onSuccess = HomeAssignmentHandler(this))
    }

    fun navigateToBizRecommendPlan() {
        // The URL is always built for `Biz`, whatever flavor `appFlavorProvider` returns.
        screenTransition.openUrl(view, tracker, RegistrationUrl.buildRegistrationUrl(AppFlavor.Biz))
    }

    fun navigateToEverydayRecommendPlan() {
        // The URL is always built for `Everyday`, whatever flavor `appFlavorProvider` returns.
        screenTransition.openUrl(view, tracker, RegistrationUrl.buildRegistrationUrl(AppFlavor.Everyday))
    }

    fun navigateToReservation() {
        // Only shows the promotion dialog; no reservation data is loaded here.
        screenTransition.showPromotionDialog(view)
    }
}
