/*
 * Choice holding a Japanese word; each instance gets a new random UUID id.
 */
package app.lesson.spell.choice

class TranslationChoice(val wordJa: String) : Choice(ChoiceId())
