/*
 * Callbacks a view implements to retry, show a login error, animate in or dismiss.
 */
package app.login.error

/**
 * ログイン時のエラーをViewが処理する定義
 */
interface LoginErrorView {
    fun showRetry()
    fun showLoginError(error: LoginError)
    fun showWithAnimation()
    fun dismiss()
}
