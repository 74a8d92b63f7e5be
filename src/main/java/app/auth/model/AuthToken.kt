/*
 * Stored auth token entity keyed by a user token id, holding the JWT, refresh token and optional
 * extra data.
 */
package app.auth.model

import app.auth.token.userid.UserTokenId
import app.room.model.EntityId

class AuthToken(
    id: UserTokenId,
    @JvmField val jwt: String,
    val refreshToken: String,
    val extra: String?
) : EntityId<UserTokenId>(id) {
    /**
     * For a jwt of abc this yields authorization=abc.
     */
    val authorizationHeader: String
        get() = "authorization=$jwt"
}
