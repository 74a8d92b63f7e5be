/*
 * Persists an auth token through TokenPreference and rebuilds it on read. find emits a token only
 * when the JWT, user token id and refresh token are all non-blank; otherwise it completes empty.
 * User data is passed through as stored. store writes each field under its own key, and clear
 * wipes the editor's preferences.
 */
package app.auth.session

import app.auth.model.AuthToken
import app.auth.model.TokenRepository
import app.auth.pref.token.TokenPreference
import app.auth.token.userid.UserTokenId
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.internal.operators.maybe.MaybeCreate

class SharedPrefsTokenRepository(
    @JvmField val preference: TokenPreference
) : TokenRepository {

    override fun find(): Maybe<AuthToken> {
        return MaybeCreate<AuthToken> { emitter ->
            val jwtToken = preference.jwtToken.orEmpty()
            // orEmpty turns null into an empty string, so a missing or blank field ends the Maybe
            // empty instead of building a partial token.
            if (jwtToken.isBlank()) {
                emitter.onComplete()
                return@MaybeCreate
            }
            val userTokenId = preference.userTokenId.orEmpty()
            if (userTokenId.isBlank()) {
                emitter.onComplete()
                return@MaybeCreate
            }
            val refreshToken = preference.refreshToken.orEmpty()
            if (refreshToken.isBlank()) {
                emitter.onComplete()
                return@MaybeCreate
            }
            emitter.onSuccess(
                AuthToken(
                    id = UserTokenId(userTokenId),
                    jwt = jwtToken,
                    refreshToken = refreshToken,
                    extra = preference.userData
                )
            )
        }
    }

    /**
     * Each field gets its own editor and apply call. apply queues the write without blocking the
     * caller.
     */
    override fun store(token: AuthToken) {
        preference.openEditor().run {
            putString("authorization", token.jwt)
            apply()
        }
        preference.openEditor().run {
            putString("refresh_token", token.refreshToken)
            apply()
        }
        preference.openEditor().run {
            putString("user_token_id", token.id.rawValue)
            apply()
        }
        preference.openEditor().run {
            putString("user_data", token.extra)
            apply()
        }
    }

    override fun clear() {
        // This removes every entry the editor covers, not just the four token keys.
        preference.openEditor().run {
            clear()
            apply()
        }
    }
}
