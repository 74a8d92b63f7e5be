/*
 * Pairs the caption and description strings of the spell result tutorial: one set for normal
 * training and one for review.
 */
package app.spell.result.tutorial.listeners

import jp.studysapurienglish.everyday.R

enum class TutorialVariant(val captionResId: Int, val descriptionResId: Int) {
    Normal(R.string.spell_training_result_tutorial__caption, R.string.spell_training_result_tutorial__description),
    Review(R.string.review_training_spell_training_result_tutorial__caption, R.string.review_training_spell_training_result_tutorial__description),
    ;

    companion object
}
