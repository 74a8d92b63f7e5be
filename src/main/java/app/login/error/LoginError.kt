/*
 * Each login error pairs a string resource for its title with one for its description, which views
 * read through titleResId and descriptionResId.
 */
package app.login.error

import jp.studysapurienglish.everyday.R

/**
 * ログインエラー
 */
enum class LoginError(val titleResId: Int, val descriptionResId: Int) {
    AccountLocked(R.string.organization_login_error__account_locked, R.string.organization_login_error__account_locked_description),
    TemporaryPasswordExpired(R.string.organization_login_error__temporary_password_expired, R.string.organization_login_error__temporary_password_expired_description)
}
