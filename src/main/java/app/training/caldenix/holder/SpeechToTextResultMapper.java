/*
 * Maps a speech-to-text response into a SpeechToTextResult. It combines the server's voice URI and
 * recognised sentence with the local recording path and utterance duration fixed when the mapper
 * was built.
 */
package app.training.caldenix.holder;

import io.reactivex.rxjava3.functions.Function;

import java.time.Duration;

import app.speaking.score.SpeechToTextResult;
import app.training.json.SpeechToTextResponseJson;

import kotlin.jvm.internal.Intrinsics;

public final class SpeechToTextResultMapper implements Function {
    public final String voiceLocalPath;
    public final Duration utteranceTime;

    public SpeechToTextResultMapper(String voiceLocalPath, Duration utteranceTime) {
        this.voiceLocalPath = voiceLocalPath;
        this.utteranceTime = utteranceTime;
    }

    @Override
    public final Object apply(Object obj) {
        String voiceLocalPath = this.voiceLocalPath;
        Duration utteranceTime = this.utteranceTime;
        SpeechToTextResponseJson it = (SpeechToTextResponseJson) obj;
        // The captured path and duration are checked twice under different names, and the response
        // is checked too, so any null fails before a field is read.
        Intrinsics.checkNotNullParameter(voiceLocalPath, "$voiceLocalPath");
        Intrinsics.checkNotNullParameter(utteranceTime, "$utteranceTime");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        Intrinsics.checkNotNullParameter(it, "json");
        Intrinsics.checkNotNullParameter(voiceLocalPath, "voiceLocalPath");
        Intrinsics.checkNotNullParameter(utteranceTime, "utteranceTime");
        // The voice URI from the server is what the result stores as its transcript id.
        final String transcriptId = it.getItem().getVoiceUri();
        final String utteranceSentence = it.getItem().getUtteranceSentence();
        return new SpeechToTextResult(transcriptId, utteranceSentence, utteranceTime, voiceLocalPath);
    }
}
