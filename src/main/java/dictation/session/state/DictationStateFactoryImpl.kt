/*
 * Makes a fresh DictationSessionStateImpl for each item, so every item gets progress and results
 * of its own.
 */
package dictation.session.state

import app.training.letter.model.LetterSession
import app.training.letter.model.LetterSessionFactory
import dictation.training.item.DictationTrainingItem

class DictationStateFactoryImpl : LetterSessionFactory {
  override fun create(dictationTrainingItem: DictationTrainingItem): LetterSession {
    return DictationSessionStateImpl(dictationTrainingItem = dictationTrainingItem)
  }
}
