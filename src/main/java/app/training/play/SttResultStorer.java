package app.training.play;

import app.speaking.score.SpeechToTextResult;
import app.training.commentary.CommentaryId;
import app.training.caldenix.holder.CaldenixTrainingCache;
import app.training.caldenix.holder.SaveSttResultAction;
import app.training.session.TrainingSessionId;
import b1.a.i.b.Completable;
import b1.a.i.d.Function;
import b1.a.i.e.e.f.q;
import d1.n.c.Intrinsics;
import java.util.Objects;

/**
 * Saves each speech-to-text result in the training cache, keyed by this session's id and the
 * current frame id, then passes the same result on.
 */
public final class SttResultStorer implements Function {
	public final PlaySttFrameUseCaseImpl sttSession;
	
	public SttResultStorer(final PlaySttFrameUseCaseImpl sttSession) {
		this.sttSession = sttSession;
	}
	
	@Override
	public final Object apply(Object o) {
		final PlaySttFrameUseCaseImpl sttSession = this.sttSession;
		final SpeechToTextResult sttResult = (SpeechToTextResult) o;
		Intrinsics.e(sttSession, "this$0");
		final CaldenixTrainingCache speechToTextResultRepository = sttSession.speechToTextResultRepository;
		final TrainingSessionId sessionId = sttSession.sessionId;
		final CommentaryId.WrittenId frameId = sttSession.frame.frameId;
		Intrinsics.d(sttResult, "it");
		// A missing repository throws NullPointerException here, before the save action is
		// created.
		Objects.requireNonNull(speechToTextResultRepository);
		Intrinsics.e(sessionId, "id");
		Intrinsics.e(frameId, "frameId");
		Intrinsics.e(sttResult, "result");
		// Keying by both session and frame keeps results from different frames of one session
		// apart.
		final SaveSttResultAction saveAction = new SaveSttResultAction(speechToTextResultRepository, sessionId, frameId, sttResult);
		final Completable save = new b1.a.i.e.e.a.j(saveAction);
		Intrinsics.d(save, "fromAction {\n        memoryStore[id to frameId] = (memoryStore[id to frameId] ?: emptyList()) + result\n    }");
		// after storing, emit the same result
		return save.f(new q<>(sttResult));
	}
}
