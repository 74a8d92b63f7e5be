/*
 * Maps a score feedback to a move-to-result playback step that carries that feedback.
 */
package app.training.result;

import app.course.lesson.item.playback.PlaybackController;
import app.study.feedback.ScoreFeedback;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreResultMapper implements Function {
	/**
	 * The mapper holds no state, so one shared instance serves every subscription.
	 */
	public static final ScoreResultMapper INSTANCE = new ScoreResultMapper();
	
	@Override
	public final Object apply(Object o) {
		final ScoreFeedback feedback = (ScoreFeedback) o;
		Intrinsics.checkNotNullExpressionValue(feedback, "it");
		return new PlaybackController.PlaybackStep.MoveToResult(feedback);
	}
}
