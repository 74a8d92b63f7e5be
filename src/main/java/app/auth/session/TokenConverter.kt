/*
 * Stateless singleton handed to SessionResponseMapper when refreshing tokens.
 */
package app.auth.session

object TokenConverter
