package app.lesson.parse

import app.training.json.TrainingItemMarker
import app.training.json.AudioTrackSkitJson
import app.training.json.AudioTrackUnknownJson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import t.a.a.a.training.content.TrainingFormat

object AudioTrackJsonParser {
    @JvmStatic
    fun parseAudioTrack(json: String): TrainingItemMarker {
        // Plain Gson with no polymorphic adapters, unlike the lesson parser.
        val gson = GsonBuilder().create()
        val jsonObject = JsonParser().parse(json).asJsonObject
        // asInt throws when audioTrackType is absent or not numeric, so every track must carry it.
        val audioTrackType = jsonObject["audioTrackType"].asInt
        // A type value with no matching entry falls back to UNKNOWN instead of failing, and the
        // when must list every TrainingFormat entry.
        return when (TrainingFormat.values()
            .firstOrNull { it.value == audioTrackType } ?: TrainingFormat.UNKNOWN) {
            TrainingFormat.Skit -> gson.fromJson<AudioTrackSkitJson>(
                jsonObject,
                AudioTrackSkitJson::class.java
            )
            TrainingFormat.UNKNOWN -> gson.fromJson<AudioTrackUnknownJson>(
                jsonObject,
                AudioTrackUnknownJson::class.java
            )

        }
    }
}
