/*
 * Holds the expired-password view, which must be assigned before it is read.
 */
package app.login.error

/**
 * パスワード切れのイベントのState
 */
class PasswordExpiredState {
    lateinit var view: PasswordExpiredView
}
