/*
 * Declares an empty class with no members in the API package.
 */
package app.auth.api

class AuthApiConstants
