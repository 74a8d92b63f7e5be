/*
 * Side-effect consumer that appends each speech-to-text result to the session's list and raises
 * its attempt counter by one.
 */
package app.training.play;

import app.speaking.score.SpeechToTextResult;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SttResultCollector implements Consumer {
	public final PlaySttFrameUseCaseImpl sttSession;
	
	public SttResultCollector(final PlaySttFrameUseCaseImpl sttSession) {
		this.sttSession = sttSession;
	}
	
	@Override
	public final void accept(Object o) {
		final PlaySttFrameUseCaseImpl sttSession = this.sttSession;
		final SpeechToTextResult sttResult = (SpeechToTextResult) o;
		Intrinsics.checkNotNullParameter(sttSession, "this$0");
		final List<SpeechToTextResult> sttResultList = sttSession.sttResultList;
		Intrinsics.checkNotNullExpressionValue(sttResult, "it");
		sttResultList.add(sttResult);
		// ProgressMapper subtracts this count from the frame limit, so it must rise once per
		// result for the remaining-attempt figure to be right.
		++sttSession.sttCount;
	}
}
