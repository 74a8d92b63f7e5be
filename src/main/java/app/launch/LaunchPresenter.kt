/*
 * Runs the app's launch sequence in this order: an update check, a privacy-policy agreement check,
 * flavor-specific setup, then routing to the first screen. Each step subscribes to a use case,
 * observes on uiScheduler and adds its subscription to compositeDisposable. The next step starts
 * from the previous step's callback. When agreement is required, the chain pauses until
 * agreePrivacyPolicy is called. view and screenTransition must be assigned before
 * checkForAppUpdate, because the callbacks read them.
 */
package app.launch

import android.net.Uri
import app.agreement.check.AuthUserDependencies
import app.agreement.check.Dependencies
import app.agreement.check.UserHolder
import app.analytics2.AnalyticsTracker
import app.chat.contract.ChatSetupContract
import app.curriculum.state.CurriculumPreferences
import app.curriculum.state.UserAuthDependencies
import app.deeplink.DeepLinkType
import app.model.exam.AppFlavor
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import app.initial.reset.LogoutUseCase
import app.nav.destination.InitialScreen
import app.update.check.UpdateChecker
import app.version.UpdateRequirement
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class LaunchPresenter(
    private val appUpdaterLocalClient: UpdateChecker,
    private val getAgreementRequiredPrivacyPolicyUseCase: AuthUserDependencies,
    private val agreeRequiredPrivacyPolicyUseCase: UserHolder,
    private val routesInitialScreenUseCase: Dependencies,
    private val logoutUseCase: LogoutUseCase,
    private val checkShouldResetToeicTutorialUseCase: UserAuthDependencies,
    val resetToeicTutorialUseCase: CurriculumPreferences,
    private val initChatClientUseCase: ChatSetupContract,
    private val appFlavorProvider: ModelProvider,
    val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs,
    private val tracker: AnalyticsTracker
) {

    /**
     * Must be assigned before any flow starts; reading it while unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: CurriculumView
    lateinit var screenTransition: CurriculumScreenTransition
    val compositeDisposable = CompositeDisposable()
    /**
     * Read only when routeStartup runs, so it must be set before the flow reaches routing; null
     * routes without a deep-link type.
     */
    var deepLinkUri : Uri? = null

    fun checkForAppUpdate() {
        appUpdaterLocalClient.checkShouldUpdate()
            .observeOn(uiScheduler)
            .subscribeBy({
                errorHandler.showRetryDialog(view.requireActivity(), it, { _, _ ->
                    checkForAppUpdate()
                }, { _, _ ->
                    checkForAppUpdate()
                })
            }, {
                // Only NoNeedToUpdate moves on to the agreement check; the other outcomes stop the
                // chain here, and cancel() resumes it.
                when (it) {
                    UpdateRequirement.NoNeedToUpdate -> checkAgreementRequired()
                    UpdateRequirement.ShouldUpdate -> view.showLoading()
                    UpdateRequirement.MustUpdate -> view.hideLoading()
                }
            })
            .addTo(compositeDisposable)
    }

    private fun checkAgreementRequired() {
        getAgreementRequiredPrivacyPolicyUseCase()
            .observeOn(uiScheduler)
            .subscribeBy({
                tracker.flush()
                routeStartup()
            }, {
                routeStartup()
            }, {
                // A value means agreement is required, and routing waits until the user agrees
                // through agreePrivacyPolicy.
                view.showMessage(it.detailUrl)
            })
            .addTo(compositeDisposable)
    }

    fun agreePrivacyPolicy() {
        agreeRequiredPrivacyPolicyUseCase()
            .observeOn(uiScheduler)
            .subscribeBy({
                errorHandler.showErrorDialog(view.requireActivity(), it, { _, _ ->
                    agreePrivacyPolicy()
                })
            }, {
                routeStartup()
            })
            .addTo(compositeDisposable)
    }

    fun proceedToNextScreen() {
        screenTransition.navigateToResult(view)
    }

    /** The update dialogs' store button. */
    fun retry() = proceedToNextScreen()

    /** The should-update dialog's cancel button: start goes on without updating. */
    fun cancel() = checkAgreementRequired()

    private fun routeStartup() {
        // TOEIC setup starts the tutorial-reset check and chat initialisation, and neither result
        // is awaited before routing continues below.
        when (appFlavorProvider.get()) {
            AppFlavor.TOEIC -> {
                checkShouldResetToeicTutorial()
                initChatClientUseCase.initTask()
            }
            AppFlavor.FourSkills,
            AppFlavor.Biz,
            AppFlavor.Everyday,
            AppFlavor.Student -> {
            }
        }
        // A null URI gives a null type. Otherwise the URI is compared with each DeepLinkType's
        // scheme, host and path string resources in values() order, and the first full match wins.
        // A URI whose scheme and host match an entry but whose path differs matches no entry and
        // becomes UnKnown.
        val deepLinkType = deepLinkUri?.let { uri ->
            view.requireContext().let { context ->
                DeepLinkType.values().firstOrNull {
                    uri.scheme == context.getString(it.schemeRes)
                            && uri.host == context.getString(it.hostRes)
                            && uri.path == context.getString(it.pathRes)
                } ?: DeepLinkType.UnKnown
            }
        }
        // A routing failure is handled as Landing.
        routesInitialScreenUseCase.execute(deepLinkType)
            .observeOn(uiScheduler)
            .subscribeBy(
                onError = { navigateToInitialScreen(InitialScreen.Landing) },
                onSuccess = { navigateToInitialScreen(it) }
            )
            .addTo(compositeDisposable)
    }

    private fun navigateToInitialScreen(initialScreen: InitialScreen) {
        when (initialScreen) {
            InitialScreen.Home -> screenTransition.navigateToPractice(view)
            InitialScreen.Premium -> screenTransition.navigateToRecord(view)
            InitialScreen.Landing -> {
                when (appFlavorProvider.get()) {
                    AppFlavor.Biz,
                    AppFlavor.TOEIC,
                    AppFlavor.Everyday -> screenTransition.navigateToTutorial(view)
                    AppFlavor.FourSkills,
                    AppFlavor.Student -> screenTransition.navigateToSoundSettings(view)
                }
            }
            // Both a successful and a failed logout continue to Landing, so the recursion goes
            // only one level deep and navigation still happens after a failed logout.
            InitialScreen.LogoutAndLanding -> {
                logoutUseCase.execute()
                    .observeOn(uiScheduler)
                    .subscribeBy(
                        onComplete = {
                            navigateToInitialScreen(InitialScreen.Landing)
                        },
                        onError = {
                            navigateToInitialScreen(InitialScreen.Landing)
                        }
                    )
                    .addTo(compositeDisposable)
            }
        }
    }

    private fun checkShouldResetToeicTutorial() {
        // Errors are ignored, and the tutorial is reset only when the check emits true.
        checkShouldResetToeicTutorialUseCase.check()
            .observeOn(uiScheduler)
            .subscribeBy(
                onError = {
                    // silently error handler.
                },
                onSuccess = { shouldReset ->
                    if (shouldReset) {
                        resetToeicTutorialUseCase.resetTutorial()
                    }
                }
            )
            .addTo(compositeDisposable)
    }
}
