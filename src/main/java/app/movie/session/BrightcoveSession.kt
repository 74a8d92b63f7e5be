/*
 * Holds a random UUID session id that is fixed when the instance is created.
 */
package app.movie.session

import java.util.UUID

class BrightcoveSession {
  val sessionId: String = UUID.randomUUID().toString()
}
