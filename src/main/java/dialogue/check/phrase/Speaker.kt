/*
 * Models a phrase's speaker as either a preset speaker type or a user-set name and icon path;
 * because the class is sealed, these are the only two cases.
 */
package dialogue.check.phrase

/**
 * [Speaker]は[TorneZoTrainingItemPhrase]の発言者。あらかじめ決められた話者か、アドホックなユーザセットした情報かのどちらか一方。
 */
sealed class Speaker {

    data class Preset(val speakerType: SpeakerType) : Speaker() {
        enum class SpeakerType(val code: String) {
            Man1("M1"),
            Man2("M2"),
            Woman1("W1"),
            Woman2("W2"),
            Unknown("");

            companion object
        }
    }

    data class Draft(
        val name: String,
        val iconPath: String,
    ) : Speaker()
}
