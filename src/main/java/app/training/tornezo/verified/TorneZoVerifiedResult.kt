/*
 * Groups each tornezo item result with its own timing, plus the timing of the whole session.
 */
package app.training.tornezo.verified

import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.training.tornezo.item.TorneZoTrainingItemResult

data class TorneZoVerifiedResult(
  val totalElapsedTimeRecord: SessionTiming,
  val items: List<Item>
) {

  data class Item(
    val result: TorneZoTrainingItemResult,
    val elapsedTimeRecord: ItemTiming
  )
}
