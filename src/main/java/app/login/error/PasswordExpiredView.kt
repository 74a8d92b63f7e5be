/*
 * Callbacks a view implements to animate in, offer password reset, or dismiss.
 */
package app.login.error

/**
 * パスワードが切れたときの処理の定義
 */
interface PasswordExpiredView {
    fun showWithAnimation()
    fun showPasswordReset()
    fun dismiss()
}
