/*
 * Converts a PlayResult into letter feedback. Each answer is combined with its optional detail and
 * its required elapsed time to form a LetterFeedbackInput item. The items, together with the
 * result's time range, are processed by the LetterFeedbackProcessor from LetterDependencies under
 * the descriptor's training id. Unlike the document mapper, it receives the PlayResult directly
 * rather than a pair, and there is only one processor.
 */
package app.training.letter.dependencies;

import app.training.domain.training.TrainingId;
import app.training.domain.training.item.ItemId;
import app.seldarix.domain.result.PlayResult;
import app.seldarix.domain.time.TimeRange;
import app.seldarix.domain.time.item.ElapsedTime;
import app.seldarix.feedback.letter.LetterFeedbackInput;
import app.seldarix.feedback.letter.LetterFeedbackProcessor;
import app.seldarix.feedback.letter.answer.LetterAnswer;
import app.seldarix.feedback.letter.answer.LetterAnswerDetail;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

public final class ScoreMapper implements Function {
  public final TrainingDescriptorV2 descriptor;
  public final LetterDependencies processor;
  @Override
  public final Object apply(Object obj) throws SeldaRixModuleException.NotFoundFeedbackData {
    LetterDependencies dependencies = this.processor;
    TrainingDescriptorV2 trainingDescriptor = this.descriptor;
    PlayResult result = (PlayResult) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dependencies, "this$0");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trainingDescriptor, "$trainingDescriptorV2");
    LetterFeedbackProcessor feedbackProcessor = dependencies.feedbackProcessor;
    // The descriptor is cast to TrainingDescriptorV2.Normal to get the id, so any other descriptor
    // kind fails with ClassCastException.
    TrainingId trainingId = ((TrainingDescriptorV2.Normal) trainingDescriptor).getTrainingId();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "result");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
    TimeRange timeRange = result.timeRange;
    Map answers = result.answers;
    // One item is built per answer in the map's iteration order; an empty answer map yields an
    // empty list.
    ArrayList<LetterFeedbackInput.Item> arrayList = new ArrayList<>(answers.size());
    Iterator it = answers.entrySet().iterator();
    while (true) {
        if (!it.hasNext()) {
            break;
        }
        Map.Entry entry = (Map.Entry) it.next();
        ItemId itemId = (ItemId) entry.getKey();
        LetterAnswer answer = (LetterAnswer) entry.getValue();
        // The detail is optional. If it is missing, or is not a LetterAnswerDetail, the item gets
        // a null detail rather than failing.
        Object detailObject = result.itemDetails.get(itemId);
        LetterAnswerDetail detail = null;
        if (detailObject instanceof LetterAnswerDetail) {
            detail = (LetterAnswerDetail) detailObject;
        }
        ElapsedTime elapsedTime = result.itemElapsedTimes.get(itemId);
        // Unlike the detail, the elapsed time is mandatory. The first answered item without one
        // throws NotFoundFeedbackData, and the processor is never reached.
        if (elapsedTime != null) {
            arrayList.add(new LetterFeedbackInput.Item(answer, detail, elapsedTime));
        } else {
            throw new SeldaRixModuleException.NotFoundFeedbackData("itemElapsedTime. itemId: " + itemId);
        }
    }
    // The processor's return value is passed on unchanged as the result of the mapping.
    return feedbackProcessor.process(trainingId, new LetterFeedbackInput(timeRange, arrayList));
  }

  public ScoreMapper(LetterDependencies dependencies, TrainingDescriptorV2 trainingDescriptor) {
    this.processor = dependencies;
    this.descriptor = trainingDescriptor;
  }
}
