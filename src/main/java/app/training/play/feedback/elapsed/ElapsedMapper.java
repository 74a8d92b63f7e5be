/*
 * Converts a PlayResult into review feedback. Each answer becomes a ReviewFeedbackInput item that
 * holds the answer, its tracked elapsed time and its own duration in seconds. The items and the
 * result's time range go to the ReviewFeedbackProcessor from ReviewDependencies under the
 * descriptor's training id.
 */
package app.training.play.feedback.elapsed;

import app.training.domain.training.TrainingId;
import app.training.domain.training.item.ItemId;
import app.seldarix.domain.result.PlayResult;
import app.seldarix.domain.time.TimeRange;
import app.seldarix.domain.time.item.ElapsedTime;
import app.seldarix.feedback.answer.ItemAnswer;
import app.seldarix.feedback.review.ReviewFeedbackProcessor;
import app.seldarix.feedback.review.answer.ReviewAnswer;
import app.seldarix.feedback.review.answer.ReviewFeedbackInput;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

public final class ElapsedMapper implements Function {
  public final TrainingDescriptorV2 descriptor;
  public final ReviewDependencies processor;
  @Override
  public final Object apply(Object obj) throws SeldaRixModuleException.NotFoundFeedbackData {
    ReviewDependencies dependencies = this.processor;
    TrainingDescriptorV2 trainingDescriptor = this.descriptor;
    PlayResult result = (PlayResult) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dependencies, "this$0");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trainingDescriptor, "$trainingDescriptorV2");
    ReviewFeedbackProcessor feedbackProcessor = dependencies.feedbackProcessor;
    // Only a Normal descriptor works here; any other kind fails the cast.
    TrainingId trainingId = ((TrainingDescriptorV2.Normal) trainingDescriptor).getTrainingId();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "result");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
    TimeRange timeRange = result.timeRange;
    Map answers = result.answers;
    ArrayList<ReviewFeedbackInput.Item> arrayList = new ArrayList<>(answers.size());
    Iterator it = answers.entrySet().iterator();
    while (true) {
        if (!it.hasNext()) {
            break;
        }
        Map.Entry entry = (Map.Entry) it.next();
        ItemId itemId = (ItemId) entry.getKey();
        // Values are read as ItemAnswer to reach durationMillis, but they are later cast to
        // ReviewAnswer, so a value of another ItemAnswer type throws ClassCastException.
        ItemAnswer answer = (ItemAnswer) entry.getValue();

        ElapsedTime elapsedTime = result.itemElapsedTimes.get(itemId);
        // For example, a durationMillis of 1500 becomes 1500.0 / 1000.0 = 1.5 seconds. The double
        // division keeps the fraction that integer division would drop.
        if (elapsedTime != null) {
            // The answer's duration is converted from milliseconds to seconds.
            arrayList.add(new ReviewFeedbackInput.Item((ReviewAnswer) answer, elapsedTime, ((double) answer.durationMillis) / ((double) TimeUnit.SECONDS.toMillis(1L))));
        } else {
            // A missing elapsed time stops the whole mapping for all items, not just the one
            // affected.
            throw new SeldaRixModuleException.NotFoundFeedbackData("itemElapsedTime. itemId: " + itemId);
        }
    }
    // Items keep the answer map's iteration order when handed to the processor.
    return feedbackProcessor.process(trainingId, new ReviewFeedbackInput(timeRange, arrayList));
  }

  public ElapsedMapper(ReviewDependencies dependencies, TrainingDescriptorV2 trainingDescriptor) {
    this.processor = dependencies;
    this.descriptor = trainingDescriptor;
  }
}
