/*
 * Declares an empty class with no members in the facade package.
 */
package app.auth.facade

class AuthFacadeConstants
