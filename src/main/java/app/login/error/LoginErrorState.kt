/*
 * Holds a login error and the view showing it; assign both before either is read.
 */
package app.login.error

/**
 * ログインエラーのState
 */
class LoginErrorState {
    lateinit var error: LoginError
    lateinit var view: LoginErrorView
}
