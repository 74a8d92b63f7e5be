/*
 * Login outcome telling whether the account's password is temporary.
 */
package app.auth.domain.login

data class LoginResult(
    val isTemporaryPassword: Boolean
)
