/*
 * Records a skipped speech-to-text step. When the list of results gathered for a frame arrives, it
 * builds a step from a fresh id, the frame's id, the captured answer time and the retry flag, and
 * appends it to the session's item result.
 */
package app.training.play;

import app.speaking.question.QuestionStep;
import app.speaking.question.StepId;
import app.training.commentary.CommentaryId;
import app.training.caldenix.result.CaldenixTrainingResult;
import app.ui.helpers.ViewHelpers;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import java.time.Duration;
import java.util.List;

public final class AnswerRecorder implements Consumer {
	public final PlaySttFrameUseCaseImpl sttSession;
	public final boolean isRetry;
	public final Duration answerTime;
	
	public AnswerRecorder(final PlaySttFrameUseCaseImpl sttSession, final boolean isRetry, final Duration answerTime) {
		this.sttSession = sttSession;
		this.isRetry = isRetry;
		this.answerTime = answerTime;
	}
	
	@Override
	public final void accept(Object o) {
		final PlaySttFrameUseCaseImpl sttSession = this.sttSession;
		final boolean isRetry = this.isRetry;
		final Duration answerTime = this.answerTime;
		final List sttResults = (List) o;
		Intrinsics.checkNotNullParameter(sttSession, "this$0");
		Intrinsics.checkNotNullParameter(answerTime, "$answerTime");
		final CaldenixTrainingResult itemResult = sttSession.getItemResult();
		// A new random id is made on every call, so each recorded step gets its own id.
		final String randomUUID = ViewHelpers.randomUuid("randomUUID().toString()");
		final StepId stepId = new StepId(randomUUID);
		final CommentaryId.WrittenId frameId = sttSession.frame.frameId;
		// Runs the same review check as the answered path, but passes false where that path passes
		// the answer's good-grade flag.
		final boolean calcReviewChecked2 = sttSession.calcReviewChecked2(false);
		// the frame was skipped without an answer
		final QuestionStep.Stt.Payload.Skipped skipped = new QuestionStep.Stt.Payload.Skipped(true, isRetry);
		Intrinsics.checkNotNullExpressionValue(sttResults, "it");
		// The received result list is attached to the step as a whole. Nothing is returned because
		// this is a side-effect consumer.
		itemResult.addStep(new QuestionStep.Stt(stepId, frameId, answerTime, calcReviewChecked2, skipped, sttResults));
	}
}
