package app.training.phrase.item.phrase.character

/**
 * The speaker of a skit line and the image of their expression for that line.
 */
data class CharacterPhrase(
    val id: CharacterId,
    val nameEn: String,
    val nameJa: String,
    val imagePath: String,
)
