/*
 * Holds two voice time limits in milliseconds: 5,000 and 30,000.
 */
package app.mileza.training.result.model

import java.util.concurrent.TimeUnit

object VoiceTimeouts {
  val shortLimitMillis = TimeUnit.SECONDS.toMillis(5)
  val longLimitMillis = TimeUnit.SECONDS.toMillis(30)
}
