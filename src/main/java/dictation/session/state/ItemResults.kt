/*
 * Holds one item's per-letter results, keyed by letter id, plus a completed flag.
 */
package dictation.session.state

import app.training.dictation.letter.DictationTrainingLetterResult
import dictation.training.letter.LetterId

class ItemResults {
  var completed = false
  val results = hashMapOf<LetterId, DictationTrainingLetterResult>()
}
