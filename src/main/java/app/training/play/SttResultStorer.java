/*
 * Stores each speech-to-text result in the training cache under the session id and frame id, then
 * passes the same result on. It returns a Single that chains the save Completable with a Single of
 * the result. Downstream code can therefore depend on the result having gone through the store
 * step.
 */
package app.training.play;

import app.speaking.score.SpeechToTextResult;
import app.training.commentary.CommentaryId;
import app.training.caldenix.holder.CaldenixTrainingCache;
import app.training.caldenix.holder.SaveSttResultAction;
import app.training.session.TrainingSessionId;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class SttResultStorer implements Function {
	public final PlaySttFrameUseCaseImpl sttSession;
	
	public SttResultStorer(final PlaySttFrameUseCaseImpl sttSession) {
		this.sttSession = sttSession;
	}
	
	@Override
	public final Object apply(Object o) {
		final PlaySttFrameUseCaseImpl sttSession = this.sttSession;
		final SpeechToTextResult sttResult = (SpeechToTextResult) o;
		Intrinsics.checkNotNullParameter(sttSession, "this$0");
		final CaldenixTrainingCache speechToTextResultRepository = sttSession.getSpeechToTextResultRepository();
		final TrainingSessionId sessionId = sttSession.getSessionId();
		final CommentaryId.WrittenId frameId = sttSession.frame.frameId;
		Intrinsics.checkNotNullExpressionValue(sttResult, "it");
		// These checks run while the Single is being built, so a null repository, session id,
		// frame id or result fails at this point rather than later when the save runs.
		Objects.requireNonNull(speechToTextResultRepository);
		Intrinsics.checkNotNullParameter(sessionId, "id");
		Intrinsics.checkNotNullParameter(frameId, "frameId");
		Intrinsics.checkNotNullParameter(sttResult, "result");
		final SaveSttResultAction saveAction = new SaveSttResultAction(speechToTextResultRepository, sessionId, frameId, sttResult);
		// The save is deferred: the action runs only when the returned chain is subscribed, not
		// when apply returns.
		final Completable save = new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(saveAction);
		Intrinsics.checkNotNullExpressionValue(save, "fromAction {\n        memoryStore[id to frameId] = (memoryStore[id to frameId] ?: emptyList()) + result\n    }");
		// after storing, emit the same result
		return save.f(new SingleJust<>(sttResult));
	}
}
