/*
 * Choice holding a Japanese word; each instance gets its own random UUID id.
 */
package app.lesson.spell.choice

class WordChoice(val wordJa: String) : Choice(ChoiceId())
