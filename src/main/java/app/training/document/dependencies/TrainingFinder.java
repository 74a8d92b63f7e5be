/*
 * Picks the training section whose id equals the descriptor's training id from an emitted list. It
 * throws NotFoundTraining when no section matches or when the id appears more than once.
 */
package app.training.document.dependencies;

import app.curriculum.lessongroup.lesson.training.TrainingSectionContent;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import jp.prideno.ecp.android.training.domain.TrainingModuleException;
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2;

public final class TrainingFinder implements Function {
  public final TrainingDescriptorV2.Normal descriptor;

  @Override
  public final Object apply(Object obj) throws TrainingModuleException.NotFoundTraining {
    TrainingDescriptorV2.Normal normal = this.descriptor;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(normal, "$descriptor");
    Iterable<TrainingSectionContent> iterable = (List) obj;
    // A null list fails here before any search.
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iterable, "trainings");
    // Only a single matching training counts; a second match leaves no result.
    Object match = null;
    boolean found = false;
    for (Object next : iterable) {
      // Intrinsics.areEqual compares by equals and tolerates null ids on either side.
      if (kotlin.jvm.internal.Intrinsics.areEqual(((TrainingSectionContent) next).getId(), normal.getTrainingId())) {
        if (found) {
          match = null;
          // If two sections share the wanted id, the second hit clears match and stops the loop,
          // so apply throws instead of returning the first.
          break;
        }
        match = next;
        found = true;
      }
    }
    TrainingSectionContent trainingSectionContent = (TrainingSectionContent) match;
    if (trainingSectionContent != null) {
      return trainingSectionContent;
    }
    // Zero matches and duplicate matches both reach this line.
    throw new TrainingModuleException.NotFoundTraining(String.valueOf(normal));
  }

  public TrainingFinder(TrainingDescriptorV2.Normal descriptor) {
    this.descriptor = descriptor;
  }
}
