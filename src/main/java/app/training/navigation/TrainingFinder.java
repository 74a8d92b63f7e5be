/*
 * Returns the training section content whose id equals the stored training id, and throws
 * TrainingModuleException.NotFoundTraining when no single such entry can be picked.
 */
package app.training.navigation;

import java.util.Iterator;
import java.util.List;

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier;
import app.curriculum.lessongroup.lesson.training.TrainingSectionContent;
import kotlin.jvm.internal.Intrinsics;
import jp.prideno.ecp.android.training.domain.TrainingModuleException;

public final class TrainingFinder implements io.reactivex.rxjava3.functions.Function {
  public final TrainingIdentifier trainingId;

  @Override public final Object apply(final Object input) throws TrainingModuleException.NotFoundTraining {
    final TrainingIdentifier trainingIdentifier = this.trainingId;
    final List trainings = (List)input;
    Intrinsics.checkNotNullParameter((Object)trainingIdentifier, "$trainingId");
    Intrinsics.checkNotNullExpressionValue(trainings, "trainings");
    // exactly one training must carry the id; none or several count as not found
    final Iterator iterator = trainings.iterator();
    // found marks the first match, so a second one can be told apart from it.
    boolean found = false;
    Object match = null;
    while (iterator.hasNext()) {
      final Object training = iterator.next();
      if (!Intrinsics.areEqual(((TrainingSectionContent)training).getId(), trainingIdentifier)) {
        continue;
      }
      if (found) {
        // A second match clears match and stops the scan; for example, ids X, Y, X searched for X
        // end with match null.
        match = null;
        break;
      }
      match = training;
      found = true;
    }
    // A null match, from no hit or from a duplicate hit, fails the instanceof check and falls
    // through to the throw.
    final TrainingSectionContent trainingSectionContent = (match instanceof TrainingSectionContent) ? (TrainingSectionContent)match : null;
    if (trainingSectionContent != null) {
      return trainingSectionContent;
    }
    throw new TrainingModuleException.NotFoundTraining();
  }

  public TrainingFinder(final TrainingIdentifier trainingId) {
    this.trainingId = trainingId;
  }
}
