/*
 * Builds and records an answered speech-to-text step. It takes a pair of a speaking score and the
 * results list so far, and wraps the captured result and score into an answered payload. It then
 * creates the step with a new id, the frame id and the answer time, appends it to the session's
 * item result, and emits that same step downstream.
 */
package app.training.play;

import app.speaking.question.QuestionStep;
import app.speaking.question.StepId;
import app.speaking.score.ScoreSpeakingResult;
import app.speaking.score.SpeechToTextResult;
import app.training.commentary.CommentaryId;
import app.ui.helpers.ViewHelpers;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import java.time.Duration;
import java.util.List;

public final class SttAnswerBuilder implements Function {
	public final SpeechToTextResult sttResult;
	public final PlaySttFrameUseCaseImpl sttSession;
	public final Duration answerTime;
	
	public SttAnswerBuilder(final SpeechToTextResult sttResult, final PlaySttFrameUseCaseImpl sttSession, final Duration answerTime) {
		this.sttResult = sttResult;
		this.sttSession = sttSession;
		this.answerTime = answerTime;
	}
	
	@Override
	public final Object apply(Object o) {
		final SpeechToTextResult sttResult = this.sttResult;
		final PlaySttFrameUseCaseImpl sttSession = this.sttSession;
		final Duration answerTime = this.answerTime;
		// The first element must be the score and the second the result list; other types fail the
		// casts below with ClassCastException.
		final Pair pair = (Pair) o;
		Intrinsics.checkNotNullParameter(sttResult, "$sttResult");
		Intrinsics.checkNotNullParameter(sttSession, "this$0");
		Intrinsics.checkNotNullParameter(answerTime, "$answerTime");
		final ScoreSpeakingResult scoreSpeakingResult = (ScoreSpeakingResult) pair.getFirst();
		final List<SpeechToTextResult> sttResults = (List<SpeechToTextResult>) pair.getSecond();
		final QuestionStep.Stt.Payload.Answered answered = new QuestionStep.Stt.Payload.Answered(sttResult, scoreSpeakingResult);
		final String randomUUID = ViewHelpers.randomUuid("randomUUID().toString()");
		final StepId stepId = new StepId(randomUUID);
		final CommentaryId.WrittenId frameId = sttSession.frame.frameId;
		// The review flag depends on whether this answer is a good grade, unlike the skipped path,
		// which always passes false.
		final boolean calcReviewChecked2 = sttSession.calcReviewChecked2(answered.isGoodGrade());
		Intrinsics.checkNotNullExpressionValue(sttResults, "sttResults");
		final QuestionStep.Stt step = new QuestionStep.Stt(stepId, frameId, answerTime, calcReviewChecked2, answered, sttResults);
		sttSession.getItemResult().addStep(step);
		// Emits the very step just added, so downstream sees exactly what was recorded.
		return step;
	}
}
