/*
 * Each session result supplies its item results, its total elapsed time and the values of its
 * per-sub-item elapsed-time map. The owner supplies the feedback service and training id. The
 * request is built lazily from a callable source, then flat-mapped into a scoring call made by a
 * request mapper that also receives the training id and total time. Because subscription is moved
 * to the io scheduler, building and sending run off the subscriber's thread. Nothing runs until
 * the returned Single is subscribed.
 */
package app.training.result;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.session.timing.SessionTiming;
import app.training.caldenix.result.CaldenixTrainingResult;
import app.training.score.holder.ItemResultsCollector;
import app.training.score.holder.RequestMapper;
import app.training.score.holder.SeldaRixApiHolder;
import app.training.session.result2.SessionResultLoader;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Turns a finished session result into a Single that submits the caldenix item results for
 * scoring through the owner's feedback service.
 */
public final class CompoundScoreSubmitter implements Function {
	/**
	 * The owning use case; its service and training id are read again on every apply call.
	 */
	public final PlayCaldenixTrainingUseCaseImpl owner;
	
	public CompoundScoreSubmitter(final PlayCaldenixTrainingUseCaseImpl owner) {
		this.owner = owner;
	}
	
	@Override
	public final Object apply(Object o) {
		final PlayCaldenixTrainingUseCaseImpl owner = this.owner;
		final SessionResultLoader.Result sessionResult = (SessionResultLoader.Result) o;
		Intrinsics.checkNotNullParameter(owner, "this$0");
		// Read when each session result arrives, not at construction, so the owner's current field
		// values are used.
		final SeldaRixApiHolder feedbackService = owner.feedbackService;
		final TrainingIdentifier trainingId = owner.training.trainingId;
		final Iterable allItemResults = sessionResult.getItemResults().values();
		// Only CaldenixTrainingResult values from the item-result map are submitted and other
		// result types are dropped. A session with none still builds a request, with an empty
		// list.
		final ArrayList itemResults = new ArrayList<>();
		for (final Object element : allItemResults) {
			if (element instanceof CaldenixTrainingResult) {
				itemResults.add(element);
			}
		}
		final SessionTiming totalElapsedTime = sessionResult.getTotalElapsedTime();
		// Copies only the map's values into a list; keys are dropped and the order follows the
		// map's iteration order.
		final List subItemElapsedTimes = kotlin.collections.CollectionsKt.toList(sessionResult.getSubItemElapsedTimes().values());
		// A null service fails here at once, before any Single is built.
		Objects.requireNonNull(feedbackService);
		Intrinsics.checkNotNullParameter(trainingId, "trainingId");
		Intrinsics.checkNotNullParameter(itemResults, "itemResults");
		Intrinsics.checkNotNullParameter(totalElapsedTime, "totalElapsedTime");
		Intrinsics.checkNotNullParameter(subItemElapsedTimes, "subItemElapsedTimes");
		// Holds the inputs only; converting them into a request happens when the source is called
		// at subscribe time.
		final ItemResultsCollector requestSource = new ItemResultsCollector(itemResults, totalElapsedTime, subItemElapsedTimes);
		// Any failure while building the request or calling the service reaches the subscriber as
		// an error of this Single.
		final Single score = new SingleFromCallable<>(requestSource).flatMap(new RequestMapper(feedbackService, trainingId, totalElapsedTime)).subscribeOn(Schedulers.io());
		Intrinsics.checkNotNullExpressionValue(score, "fromCallable {\n            CaldenixTrainingResultConverter.convertToJson(itemResults, totalElapsedTime, subItemElapsedTimes)\n        }.flatMap { request ->\n            seldaRixApiClient.caldenixTrainingScore(trainingId.rawValue, request)\n                .map { response ->\n                    ScoreFeedbackConverter.convertToDomainModel(\n                        response,\n                        thisTrainingLearningSec = totalElapsedTime.getElapsedTime().seconds\n                    )\n                }\n        }.subscribeOn(Schedulers.io())");
		return score;
	}
}
