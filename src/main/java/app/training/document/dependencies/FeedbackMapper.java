/*
 * Turns a pair of play result and session content into feedback by choosing a processor from the
 * session's mode. For each answered item it pairs the answer with that item's elapsed time. It
 * then builds a DocumentFeedbackInput with the result's time range and passes it, with the
 * descriptor's training id, to the primary or secondary processor held in FeedbackDependencies.
 * Because it is an RxJava Function, apply receives an untyped Pair and casts its parts.
 */
package app.training.document.dependencies;

import app.training.domain.training.TrainingId;
import app.training.domain.training.item.ItemId;
import app.training.domain.training.session.SessionContent;
import app.seldarix.domain.result.PlayResult;
import app.seldarix.domain.time.TimeRange;
import app.seldarix.domain.time.item.ElapsedTime;
import app.seldarix.feedback.document.DocumentFeedbackInput;
import app.seldarix.feedback.document.PrimaryDocumentFeedbackProcessor;
import app.seldarix.feedback.document.SecondaryDocumentFeedbackProcessor;
import app.seldarix.feedback.document.answer.DocumentAnswer;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

import kotlin.NoWhenBranchMatchedException;

public final class FeedbackMapper implements Function {
  public final TrainingDescriptorV2.Normal trainingDescriptorV2;
  public final FeedbackDependencies processors;

  @Override
  public final Object apply(Object obj) throws SeldaRixModuleException.NotFoundFeedbackData {
    FeedbackDependencies dependencies = this.processors;
    TrainingDescriptorV2.Normal normal = this.trainingDescriptorV2;
    // The first element is cast to PlayResult in both branches, and the second is cast to
    // SessionContent to read the mode.
    Pair pair = (Pair) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dependencies, "this$0");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(normal, "$trainingDescriptorV2");
    Single feedback;
    Object first = pair.getFirst();
    // The mode's ordinal selects the branch: 0 uses the primary processor, 1 uses the secondary
    // one, and any other value throws NoWhenBranchMatchedException.
    int ordinal = ((SessionContent) pair.getSecond()).mode.ordinal();
    if (ordinal == 0) {
      PlayResult result = (PlayResult) first;
      PrimaryDocumentFeedbackProcessor processor = dependencies.primaryProcessor;
      TrainingId trainingIdentifier = normal.getTrainingId();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
      TimeRange timeRange = result.timeRange;
      Map answers = result.answers;
      // The list is sized to the answer count, and it gets one item per answer in the map's
      // iteration order.
      ArrayList<DocumentFeedbackInput.Item> arrayList = new ArrayList<>(answers.size());
      Iterator it = answers.entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry entry = (Map.Entry) it.next();
        ItemId key = (ItemId) entry.getKey();
        DocumentAnswer value = (DocumentAnswer) entry.getValue();
        ElapsedTime elapsedTime = result.itemElapsedTimes.get(key);
        // Every answered item needs an elapsed time. If items A and B are answered but only A has
        // a time, the loop throws for B and no processor is called.
        if (elapsedTime != null) {
          arrayList.add(new DocumentFeedbackInput.Item(value, elapsedTime));
        } else {
          throw new SeldaRixModuleException.NotFoundFeedbackData("itemElapsedTime. itemId: " + key);
        }
      }
      feedback = processor.process(trainingIdentifier, new DocumentFeedbackInput(timeRange, arrayList));
    } else if (ordinal == 1) {
      PlayResult result2 = (PlayResult) first;
      SecondaryDocumentFeedbackProcessor source = dependencies.secondaryProcessor;
      TrainingId trainingIdentifier2 = normal.getTrainingId();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result2, "result");
      TimeRange timeRange2 = result2.timeRange;
      Map answers2 = result2.answers;
      ArrayList<DocumentFeedbackInput.Item> arrayList2 = new ArrayList<>(answers2.size());
      Iterator it2 = answers2.entrySet().iterator();
      while (it2.hasNext()) {
        Map.Entry entry2 = (Map.Entry) it2.next();
        ItemId key2 = (ItemId) entry2.getKey();
        DocumentAnswer value2 = (DocumentAnswer) entry2.getValue();
        ElapsedTime elapsedTime2 = result2.itemElapsedTimes.get(key2);
        if (elapsedTime2 != null) {
          arrayList2.add(new DocumentFeedbackInput.Item(value2, elapsedTime2));
        } else {
          throw new SeldaRixModuleException.NotFoundFeedbackData("itemElapsedTime. itemId: " + key2);
        }
      }
      feedback = source.process(trainingIdentifier2, new DocumentFeedbackInput(timeRange2, arrayList2));
    } else {
      throw new NoWhenBranchMatchedException();
    }
    return feedback;
  }

  /**
   * Both collaborators are fixed at construction, and apply reads them on each call.
   */
  public FeedbackMapper(FeedbackDependencies processors, TrainingDescriptorV2.Normal trainingDescriptorV2) {
    this.processors = processors;
    this.trainingDescriptorV2 = trainingDescriptorV2;
  }
}
