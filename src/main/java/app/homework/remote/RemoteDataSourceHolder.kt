/*
 * Declares an empty object, passed to JsonResponseMapper for learning plan responses.
 */
package app.homework.remote

object RemoteDataSourceHolder {
}
