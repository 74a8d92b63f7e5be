/*
 * Maps each speech-to-text result to a successful recording result. The result carries the
 * recognised sentence and the number of attempts left for the frame, worked out from the frame's
 * limit and the session's running attempt count.
 */
package app.training.play;

import app.speaking.score.SpeechToTextResult;
import app.training.commentary.block.CommentaryLimit;
import app.training.speaking.recording.SpeakingRecording;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressMapper implements Function {
	public final PlaySttFrameUseCaseImpl sttSession;
	
	public ProgressMapper(final PlaySttFrameUseCaseImpl sttSession) {
		this.sttSession = sttSession;
	}
	
	@Override
	public final Object apply(Object o) {
		final PlaySttFrameUseCaseImpl sttSession = this.sttSession;
		final SpeechToTextResult sttResult = (SpeechToTextResult) o;
		Intrinsics.checkNotNullParameter(sttSession, "this$0");
		// A null limit leaves limitedValue null, which is replaced below by the UNLIMITED value.
		final Number maxCount = sttSession.frame.limit;
		CommentaryLimit.LimitedValue limitedValue;
		if (maxCount == null) {
			limitedValue = null;
		}
		else {
			// remaining attempts, never below zero
			int intValue;
			// Example: a limit of 3 with sttCount 1 gives 2; with sttCount 5 the difference is -2,
			// which is clamped to 0.
			if ((intValue = maxCount.intValue() - sttSession.sttCount) < 0) {
				intValue = 0;
			}
			limitedValue = new CommentaryLimit.LimitedValue(intValue);
		}
		CommentaryLimit commentaryLimit;
		if ((commentaryLimit = limitedValue) == null) {
			commentaryLimit = CommentaryLimit.Unlimited.UNLIMITED;
		}
		final String utteranceSentence = sttResult.getUtteranceSentence();
		return new SpeakingRecording.RecordingResult.Success(commentaryLimit, utteranceSentence);
	}
}
