/*
 * Binds a KeyphraseTrainingItemId as entity id to a KeyphraseItemId through the base record, which
 * also carries a mutable elapsed time.
 */
package keyphrase.training.item

import keyphrase.item.KeyphraseItemId
import training.item.record.AbstractTrainingItemRecord

class KeyphraseTrainingItemRecord(
    keyphraseTrainingItemResultId: KeyphraseTrainingItemId,
    keyphraseTrainingItemId: KeyphraseItemId,
) : AbstractTrainingItemRecord<KeyphraseTrainingItemId, KeyphraseItemId>(
    keyphraseTrainingItemResultId,
    keyphraseTrainingItemId,
)
