/*
 * Holds an access token string as a typed value object.
 */
package app.telephone.auth

data class AccessToken(val value: String)
