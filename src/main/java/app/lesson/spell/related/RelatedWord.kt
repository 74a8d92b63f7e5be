package app.lesson.spell.related

/**
 * Value Object
 */
data class RelatedWord(val wordEn: String, val wordJa: String)
