/*
 * Holds one spelling training record: the English word, an optional translated form, a sound path,
 * translations, optional picture, example and hint data, related words and a sound flag.
 */
package app.training.spelling.item

import app.lesson.spell.image.Illustration
import app.lesson.spell.item.SpellItemId
import app.lesson.spell.related.RelatedWord
import app.lesson.spell.sentence.Sentence
import app.lesson.tile.VoiceCard
import app.translation.Translation
import training.item.record.AbstractTrainingItemRecord

class SpellingTrainingItem(
  id: SpellingTrainingId,
  trainingItemId: SpellItemId,
  val wordEn: String,
  @JvmField val wordTranslated: String?,
  val soundPath: String,
  @JvmField val translations: List<Translation>,
  @JvmField val pictureInfo: Sentence?,
  @JvmField val exampleInfo: Illustration?,
  @JvmField val hintInfo: VoiceCard?,
  @JvmField val relatedWords: List<RelatedWord>,
  @JvmField val hasSound: Boolean
) : AbstractTrainingItemRecord<SpellingTrainingId, SpellItemId>(id, trainingItemId)
