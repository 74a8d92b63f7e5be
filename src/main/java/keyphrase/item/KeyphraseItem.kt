package keyphrase.item

import app.exercise.common.ExerciseItem
import app.exercise.common.part.CompositionPart
import app.content.timer.TimerInfo

/**
 * Item of a keyphrase training. Question and hint are each built from lists of composition parts,
 * and timerInfo may be null when no timer applies.
 */
class KeyphraseItem(

    /**
     * The id of exercise item.
     */
    id: KeyphraseItemId,

    /**
     * The timer of the phrase.
     * In some cases, this timer is not set.
     */
    timerInfo: TimerInfo?,

    /**
     * The list of [CompositionPart]s that forms a question in [KeyphraseItem].
     */
    questionCompositionParts: List<CompositionPart>,

    /**
     * The list of [CompositionPart]s that forms a hint in [KeyphraseItem].
     */
    hintCompositionParts: List<CompositionPart>,

    /**
     * The directive text of the item.
     */
    directive: String

) : ExerciseItem<KeyphraseItemId>(
    id = id,
    illustration = timerInfo,
    questionParts = questionCompositionParts,
    hintParts = hintCompositionParts,
    directive = directive
)
