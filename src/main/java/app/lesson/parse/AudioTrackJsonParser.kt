package app.lesson.parse

import app.training.content.AudioTrackType
import app.training.json.AudioTrackJson
import app.training.json.AudioTrackSkitJson
import app.training.json.AudioTrackUnknownJson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

object AudioTrackJsonParser {
    fun parseAudioTrack(json: String): AudioTrackJson {
        // Plain Gson with no polymorphic adapters, unlike the lesson parser.
        val gson = GsonBuilder().create()
        val jsonObject = JsonParser().parse(json).asJsonObject
        // asInt throws when audioTrackType is absent or not numeric, so every track must carry it.
        val audioTrackType = jsonObject["audioTrackType"].asInt
        // A type value with no matching entry falls back to UNKNOWN instead of failing, and the
        // when must list every AudioTrackType entry.
        return when (AudioTrackType.values()
            .firstOrNull { it.value == audioTrackType } ?: AudioTrackType.UNKNOWN) {
            AudioTrackType.Skit -> gson.fromJson<AudioTrackSkitJson>(
                jsonObject,
                AudioTrackSkitJson::class.java
            )
            AudioTrackType.UNKNOWN -> gson.fromJson<AudioTrackUnknownJson>(
                jsonObject,
                AudioTrackUnknownJson::class.java
            )

        }
    }
}
