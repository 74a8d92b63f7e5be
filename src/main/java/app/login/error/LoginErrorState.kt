package app.login.error

/**
 * ログインエラーのState
 */
class LoginErrorState {
    /**
     * Both start null; error stays null until a login error is recorded.
     */
    var error: LoginError? = null
    var view: LoginErrorView? = null
}
