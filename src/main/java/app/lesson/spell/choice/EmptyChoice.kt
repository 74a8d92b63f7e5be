/*
 * Choice that carries no word; its id is a fresh random UUID.
 */
package app.lesson.spell.choice

class EmptyChoice : Choice(ChoiceId())
