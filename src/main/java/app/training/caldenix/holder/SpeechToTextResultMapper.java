package app.training.caldenix.holder;

import b1.a.i.d.Function;

import j$.time.Duration;

import app.speaking.score.SpeechToTextResult;
import app.training.json.SpeechToTextResponse;

import d1.n.c.Intrinsics;

/**
 * Pairs the server transcript with the local recording path and the utterance duration known
 * before the request. The response itself carries only the transcript id and sentence.
 */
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
        SpeechToTextResponse it = (SpeechToTextResponse) obj;
        Intrinsics.e(voiceLocalPath, "$voiceLocalPath");
        Intrinsics.e(utteranceTime, "$utteranceTime");
        Intrinsics.d(it, "it");
        Intrinsics.e(it, "json");
        Intrinsics.e(voiceLocalPath, "voiceLocalPath");
        Intrinsics.e(utteranceTime, "utteranceTime");
        final String transcriptId = it.getItem().getTranscriptId();
        final String utteranceSentence = it.getItem().getUtteranceSentence();
        // The constructor takes sentence, transcript id, duration, then path. This differs from
        // the order of the reads above.
        return new SpeechToTextResult(utteranceSentence, transcriptId, utteranceTime, voiceLocalPath);
    }
}
