/*
 * Drives an organization login screen. The login method runs an RxJava chain: it stores the
 * auto-login choice, signs in with the user name and password, checks the account's permission,
 * and then passes the result to ScreenTransition on uiScheduler. Failures are sorted by exception
 * type into an inline LoginError, a confirm dialog or a retry dialog. A permission failure instead
 * leads to a logout followed by a message saying how to log in. The view and screenTransition
 * fields must be set before use, and every subscription goes into one CompositeDisposable that
 * onAttach and onDetach clear.
 */
package organization.login.screen

import app.auth.domain.login.LoginResult
import app.flavor.ErrorDialogs
import app.auth.login2.AuthCompletableUseCase
import app.auth.login2.AuthLocalHolder
import app.auth.login2.LoginPermissionChecker
import app.auth.holder2.AuthLocalClientHolder
import app.login.error.LoginError
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.prideno.ecp.android.auth.domain.AuthModuleException
import jp.prideno.ecp.android.user.domain.UserModuleException
import jp.studysapurienglish.everyday.R

/**
 * Every chain is observed on uiScheduler, so all view, dialog and navigation calls from the
 * callbacks run on that scheduler.
 */
class OrganizationLoginPresenter(
        private val organizationLoginUseCase: AuthLocalHolder,
        private val changeAutoLoginUseCase: AuthLocalClientHolder,
        private val validateOrganizationLoginUseCase: LoginPermissionChecker,
        private val logoutUseCase: AuthCompletableUseCase,
        private val uiScheduler: Scheduler,
        private val errorHandler: ErrorDialogs
) {

    /**
     * Holds the login and logout subscriptions. clear() disposes them, which stops pending work
     * and keeps callbacks from reaching a detached view, while the container stays usable for
     * later calls.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Clearing on attach drops any subscription left from an earlier attachment before new ones
     * are added.
     */
    fun onAttach() {
        compositeDisposable.clear()
    }

    fun onDetach() {
        compositeDisposable.clear()
    }

    fun showTermsScreen() {
        screenTransition.showTermsScreen(view)
    }

    fun showSettingsScreen() {
        screenTransition.showSettingsScreen(view)
    }

    /**
     * Must be assigned before login or either show method runs; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: OrganizationLoginView

    lateinit var screenTransition: ScreenTransition

    fun login(userName: String, password: String, isAutoLogin: Boolean) {

        // The auto-login Completable must finish before sign-in starts, and flatMap runs the
        // permission check only after sign-in succeeds, then re-emits the same LoginResult. An
        // error at any step skips the steps after it. doFinally sits after observeOn, so progress
        // is dismissed on uiScheduler after success, error or disposal.
        val loginOperation: Single<LoginResult> = changeAutoLoginUseCase.execute(isAutoLogin)
                .andThen(organizationLoginUseCase.execute(userName, password))
                .flatMap { loginResult ->
                    validateOrganizationLoginUseCase.checkLoginPermission().andThen(Single.just(loginResult))
                }
                .observeOn(uiScheduler)
                .doOnSubscribe { view.showProgress() }
                .doFinally { view.dismissProgress() }

        // The when checks types in order and the first match wins. For example, AccountLocked
        // raised by sign-in skips the permission check and shows LoginError.AccountLocked inline
        // instead of a dialog.
        loginOperation.subscribeBy(
                onError = { e ->
                    when (e) {
                        is AuthModuleException.OrganizationLogin.TemporaryPasswordExpired -> {
                            view.showLoginError(LoginError.TemporaryPasswordExpired)
                        }
                        is AuthModuleException.OrganizationLogin.AccountLocked -> {
                            view.showLoginError(LoginError.AccountLocked)
                        }
                        is AuthModuleException.OrganizationLogin.General -> {
                            // General organization failures and empty credentials get a confirm
                            // dialog whose button does nothing, and no navigation follows.
                            errorHandler.showConfirmDialog(view.requireActivity(), e) { _, _ -> }
                        }
                        is AuthModuleException.EmptyEmailOrPassword -> {
                            errorHandler.showConfirmDialog(view.requireActivity(), e) { _, _ -> }
                        }
                        is UserModuleException.InvalidPermissionOrganizationUser -> {
                            logoutOnInvalidPermission(e)
                        }

                        else -> {
                            // Any other error offers a retry that calls login again with the same
                            // arguments, which reruns every step, including the auto-login change.
                            errorHandler.showRetryDialog(view.requireActivity(), e, { _, _ ->
                                login(userName, password, isAutoLogin)
                            }, { _, _ -> })
                        }
                    }
                }, onSuccess = { loginResult ->
                if (loginResult.isTemporaryPassword) {
                    // A result with isTemporaryPassword set opens the main screen; any other
                    // result opens the login screen.
                    screenTransition.openMainScreen(view)
                } else {
                    screenTransition.openLoginScreen(view)
                }
        }).addTo(compositeDisposable)
    }

    // Logs the user out, then tells them which way of logging in applies to their account.
    private fun logoutOnInvalidPermission(user: UserModuleException.InvalidPermissionOrganizationUser) {

        val logoutOperation = logoutUseCase.getAuthComplete()
                .observeOn(uiScheduler)

        // A message appears only after logout completes. If logout fails, the error dialog's
        // button calls this method again with the same exception, so the user can retry until it
        // succeeds.
        logoutOperation.subscribeBy(
                onError = { e ->
                    errorHandler.showErrorDialog(view.requireActivity(), e) { _, _ -> logoutOnInvalidPermission(user) }
                }, onComplete = {
            when (user) {
                is UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginToeicApp -> {
                    // Each subtype maps to one string resource and a dialog whose click does
                    // nothing. A subtype not listed here completes the logout with no message.
                    errorHandler.showMessageDialog(
                            activity = view.requireActivity(),
                            messageResId = R.string.organization_login__should_login_toeic,
                            onClick = { _, _ -> }
                    )
                }

                is UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginEgsApp -> {
                    errorHandler.showMessageDialog(
                            activity = view.requireActivity(),
                            messageResId = R.string.organization_login__should_login_egs,
                            onClick = { _, _ -> }
                    )
                }

                is UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginFourSkillsApp -> {
                    errorHandler.showMessageDialog(
                            activity = view.requireActivity(),
                            messageResId = R.string.organization_login__should_login_fourskills,
                            onClick = { _, _ -> }
                    )
                }
                is UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginBizApp -> {
                    errorHandler.showMessageDialog(
                            activity = view.requireActivity(),
                            messageResId = R.string.organization_login__should_login_biz,
                            onClick = { _, _ -> }
                    )
                }
                is UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginEverydayApp -> {
                    errorHandler.showMessageDialog(
                            activity = view.requireActivity(),
                            messageResId = R.string.organization_login__should_login_everyday,
                            onClick = { _, _ -> }
                    )
                }
                is UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginStudentApp -> {
                    errorHandler.showMessageDialog(
                            activity = view.requireActivity(),
                            messageResId = R.string.organization_login__should_login_student,
                            onClick = { _, _ -> }
                    )
                }
                is UserModuleException.InvalidPermissionOrganizationUser.NotHasAnyPermission -> {
                    errorHandler.showMessageDialog(
                            activity = view.requireActivity(),
                            messageResId = R.string.organization_login__unknown_permission,
                            onClick = { _, _ -> }
                    )
                }

                is UserModuleException.InvalidPermissionOrganizationUser.ShouldLoginByRid -> {
                    errorHandler.showMessageDialog(
                            activity = view.requireActivity(),
                            messageResId = R.string.organization_login__should_login_by_rid,
                            onClick = { _, _ -> }
                    )
                }
            }
        }).addTo(compositeDisposable)
    }
}
