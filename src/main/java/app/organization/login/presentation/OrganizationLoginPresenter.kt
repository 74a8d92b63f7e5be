/*
 * Drives one organization web page from opening to leaving. attach supplies the view, the
 * transition and the page. start shows the page and loads its URL, fetching a JWT first when the
 * page requires login. handleNavigate picks the exit: SetPassword runs a permission check, and
 * every other page moves straight to the next screen. An invalid permission logs the user out and
 * explains why, while a passed check routes by the app flavor. Every subscription delivers on
 * uiScheduler and is held in compositeDisposable, which detach clears.
 */
package app.organization.login.presentation

import android.content.DialogInterface
import android.net.Uri
import app.analytics2.AnalyticsTracker
import app.auth.login2.AuthCompletableUseCase
import app.auth.login2.AuthLocalHolder
import app.auth.login2.LoginPermissionChecker
import app.auth.usecase2.AuthTokenUseCase
import app.flavor.ErrorDialogs
import app.flavor.ModelProvider
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.user.domain.UserModuleException
import jp.studysapurienglish.everyday.R

/**
 * The dependencies are public so that the separate function classes, such as
 * OpenOrganizationPageWithToken and ShowLoginErrorAndNavigate, can reach them through the
 * presenter.
 */
class OrganizationLoginPresenter(
    val organizationLoginUseCase: AuthLocalHolder,
    val getTokenUseCase: AuthTokenUseCase,
    val validateOrganizationLoginUseCase: LoginPermissionChecker,
    val logoutUseCase: AuthCompletableUseCase,
    val appFlavorProvider: ModelProvider,
    val uiScheduler: Scheduler,
    val errorHandler: ErrorDialogs,
    val tracker: AnalyticsTracker
) {
    /**
     * Holds every subscription made by start, validateOrganizationLogin and
     * handleInvalidPermission. The companion reaches it through the presenter it is given.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set only by attach. Reading it, screenTransition or organizationPage before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: LoginView
    lateinit var screenTransition: ScreenTransition

    lateinit var organizationPage: OrganizationPage

    /**
     * Must run before start or handleNavigate. Callbacks read these fields when they fire, so a
     * second attach redirects callbacks that are still pending.
     */
    fun attach(view: LoginView, screenTransition: ScreenTransition, organizationPage: OrganizationPage) {
        this.view = view
        this.screenTransition = screenTransition
        this.organizationPage = organizationPage
    }

    fun detach() {
        // clear disposes pending subscriptions so their callbacks never reach the view, and it
        // keeps the container usable for a later start.
        compositeDisposable.clear()
    }

    /**
     * Installs the page's web client, then opens the page: pages that need a session get the
     * user's JWT first.
     */
    fun start() {
        // The page is shown before its URL is known, because on the login path the URL only
        // arrives once the token call succeeds.
        view.showOrganizationPage(organizationPage)
        if (organizationPage.requiresLogin) {
            // If the token fetch fails, a dialog is shown and the user then leaves for the next
            // screen, so no URL is ever shown on this path.
            getTokenUseCase.getAuthToken()
                .observeOn(uiScheduler)
                .subscribeBy(onError = ShowLoginErrorAndNavigate(this), onSuccess = OpenOrganizationPageWithToken(this))
                .addTo(compositeDisposable)
        } else {
            // No token is needed, so the bare page url goes through the same getPreference call as
            // on the token path.
            view.showUrl(tracker.getPreference(organizationPage.url))
        }
    }

    /**
     * The page navigated to its finish link.
     */
    fun handlePageLoadUrl(uri: Uri) {
        // Takes the same exit decision as handleNavigate.
        handleNavigate()
    }

    /**
     * After a new password is set, the account's permission is checked before moving on; other
     * pages just return.
     */
    fun handleNavigate() {
        // EditPassword shares SetPassword's path, but it compares unequal here and skips the
        // permission check.
        if (organizationPage == OrganizationPage.SetPassword) {
            validateOrganizationLogin(this)
        } else {
            screenTransition.navigateToNextScreen(view)
        }
    }

    companion object {
        /**
         * Each call, including each retry from the error dialog, subscribes anew and adds to the
         * presenter's compositeDisposable.
         */
        fun validateOrganizationLogin(presenter: OrganizationLoginPresenter) {
            presenter.validateOrganizationLoginUseCase.checkLoginPermission()
                .observeOn(presenter.uiScheduler)
                .subscribeBy(
                    onError = { throwable: Throwable ->
                        when (throwable) {
                            is UserModuleException.InvalidPermissionOrganizationUser -> {
                                // Invalid-permission errors go to the logout flow. Any other error
                                // shows a dialog whose button runs this whole check again.
                                presenter.handleInvalidPermission(throwable)
                            }
                            else -> {
                                // それ以外のエラーはリトライを促す
                                presenter.errorHandler.showErrorDialog(presenter.view.requireActivity(), throwable) { _, _ ->
                                    validateOrganizationLogin(presenter)
                                }
                            }
                        }
                    },
                    onComplete = {
                        // アプリの種類ごとに遷移先を切り替える
                        when (presenter.appFlavorProvider.get().ordinal) {
                            // Routing follows the declaration order of the flavor enum. A flavor
                            // at ordinal 4 goes to the default screen, one at ordinal 2 goes to
                            // the password screen, and an ordinal above 4 throws inside
                            // onComplete. Reordering that enum's constants changes where users
                            // land.
                            0, 1, 4 -> {
                                presenter.screenTransition.navigateToDefaultScreen(presenter.view)
                            }
                            2, 3 -> {
                                presenter.screenTransition.navigateToPasswordScreen(presenter.view)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                )
                .addTo(presenter.compositeDisposable)
        }
    }

    /**
     * Logs out before any message appears. If logout fails, the error dialog's button retries it
     * with the same exception, so navigation only follows a successful logout.
     */
    fun handleInvalidPermission(invalidPermissionException: UserModuleException.InvalidPermissionOrganizationUser) {
        logoutUseCase.getAuthComplete()
            .observeOn(uiScheduler)
            .subscribeBy(
                onError = { throwable ->
                    errorHandler.showErrorDialog(
                        view.requireActivity(),
                        throwable
                    ) { _, _ ->
                        handleInvalidPermission(invalidPermissionException)
                    }
                },
                onComplete = {
                    val navigateAfterDialog = { _: DialogInterface, _: Int ->
                        screenTransition.navigateToNextScreen(view)
                    }
                    when (invalidPermissionException) {
                        is UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginToeicApp -> {
                            // Each subtype maps to its own string resource, and all of them share
                            // the listener that moves to the next screen. A subtype not matched
                            // below shows no dialog and does not navigate.
                            errorHandler.showMessageDialog(
                                view.requireActivity(),
                                R.string.organization_login__should_login_toeic,
                                navigateAfterDialog
                            )
                        }
                        is UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginEgsApp -> {
                            errorHandler.showMessageDialog(
                                view.requireActivity(),
                                R.string.organization_login__should_login_egs,
                                navigateAfterDialog
                            )
                        }
                        is UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginFourSkillsApp -> {
                            errorHandler.showMessageDialog(
                                view.requireActivity(),
                                R.string.organization_login__should_login_fourskills,
                                navigateAfterDialog
                            )
                        }
                        is UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginBizApp -> {
                            errorHandler.showMessageDialog(
                                view.requireActivity(),
                                R.string.organization_login__should_login_biz,
                                navigateAfterDialog
                            )
                        }
                        is UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginEverydayApp -> {
                            errorHandler.showMessageDialog(
                                view.requireActivity(),
                                R.string.organization_login__should_login_everyday,
                                navigateAfterDialog
                            )
                        }
                        is UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginStudentApp -> {
                            errorHandler.showMessageDialog(
                                view.requireActivity(),
                                R.string.organization_login__should_login_student,
                                navigateAfterDialog
                            )
                        }

                        is UserModuleException.InvalidPermissionOrganizationUser.NotHasAnyPermission -> {
                            errorHandler.showMessageDialog(
                                view.requireActivity(),
                                R.string.organization_login__unknown_permission,
                                navigateAfterDialog
                            )
                        }
                        is UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginByRid -> {
                            errorHandler.showMessageDialog(
                                view.requireActivity(),
                                R.string.organization_login__should_login_by_rid,
                                navigateAfterDialog
                            )
                        }
                    }
                }
            )
            .addTo(compositeDisposable)
    }
}
