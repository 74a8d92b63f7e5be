/*
 * Navigation callbacks from the onboarding view to sign-up, to login, or to the next screen.
 */
package app.login.dialog

interface ScreenTransition {
    /**
     * [OnboardingView]からアカウント登録画面に遷移する
     */
    fun navigateToSignUp(view: OnboardingView)

    /**
     * [OnboardingView]からログイン画面に遷移する
     */
    fun navigateToLogin(view: OnboardingView)

    /**
     * [OnboardingView]から次の画面に遷移する
     */
    fun navigateToNext(view: OnboardingView)
}
